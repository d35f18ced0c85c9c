/*
 * Holds one door reader's fields as copied from the door cloud answer, plus a display status that
 * the list adapter rewrites after each scan. Identity rests on the reader serial alone, so list
 * lookups and hash sets treat two beans with the same serial as one device, whatever their other
 * fields say.
 */
package cn.renvetia.function.watchdog.utils;

import java.io.Serializable;

/**
 * One door reader the user may open, built from the door cloud's device list. Two beans are equal
 * when their reader serial numbers are equal, so a scanned serial finds its device.
 */
public class DeviceBean implements Serializable {

    /**
     * A fixed stream version, so serialized beans stay readable across compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /** Shown as not reachable ("0") until a scan finds the reader nearby ("1"). */
    public static final String STATUS_AWAY = "0";
    public static final String STATUS_NEAR = "1";

    private String readerSn;
    private String readerMac;
    private String showName;
    private int devType;
    /**
     * The door SDK needs this key to open the reader; DeviceSdkConverter copies it along with the
     * serial, the MAC and the device type.
     */
    private String eKey;
    private int privilege;
    private int openType;
    private int verified;
    private String startDate;
    private String endDate;
    private int useCount;
    private int encryption;
    /**
     * Starts as away, so a reader counts as nearby only after a scan has listed its serial.
     */
    private String status = STATUS_AWAY;

    public String getReaderSn() {
        return readerSn;
    }

    public void setReaderSn(String readerSn) {
        this.readerSn = readerSn;
    }

    public String getReaderMac() {
        return readerMac;
    }

    public void setReaderMac(String readerMac) {
        this.readerMac = readerMac;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getEKey() {
        return eKey;
    }

    public void setEKey(String eKey) {
        this.eKey = eKey;
    }

    public int getPrivilege() {
        return privilege;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public int getEncryption() {
        return encryption;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceBean)) return false;
        // Compares serials only: beans "A1"/"Gate" and "A1"/"Lobby" are equal, and two beans whose
        // serials are both null are equal too.
        return readerSn == null ? ((DeviceBean) o).readerSn == null : readerSn.equals(((DeviceBean) o).readerSn);
    }

    @Override
    public int hashCode() {
        // Matches equals: the serial's hash, or 0 when it is null, so equal beans share a bucket.
        return readerSn == null ? 0 : readerSn.hashCode();
    }
}
