package cn.renvetia.model.protocol.watchdog;

import java.util.List;

/**
 * Holds a response that adds a list of ListBean entries to WatchDogBaseResponse; each entry is a
 * flat record of ten strings. The list and every entry field are public and also have plain
 * getters and setters, which store and return the reference as given, with no parsing or defaults.
 * Values such as start and end times stay as text, so the caller must do any comparison or date
 * handling.
 */
public class WatchDogDoorListResponse extends WatchDogBaseResponse {

    /**
     * Null until set; a null list and an empty list are different states, and callers must handle
     * each one.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each field is a separate string and none is derived from another, so setting one never
     * changes the others.
     */
    public static class ListBean {
        public String devId;
        public String devSerial;
        /**
         * Kept as text; nothing here checks that it falls after startTime.
         */
        public String endTime;
        public String devName;
        public String devMac;
        public String startTime;
        public String network;
        public String privilege;
        public String devType;
        public String ekey;

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getDevSerial() {
            return devSerial;
        }

        public void setDevSerial(String devSerial) {
            this.devSerial = devSerial;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDevName() {
            return devName;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public String getDevMac() {
            return devMac;
        }

        public void setDevMac(String devMac) {
            this.devMac = devMac;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getNetwork() {
            return network;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public String getPrivilege() {
            return privilege;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getEkey() {
            return ekey;
        }

        public void setEkey(String ekey) {
            this.ekey = ekey;
        }
    }
}
