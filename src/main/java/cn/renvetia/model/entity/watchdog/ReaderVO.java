/*
 * Flat record of one reader's settings: identifiers such as card number, MAC and serial, keys and
 * passwords as strings, several numeric codes, and a start and end date pair. Each of the eighteen
 * fields is public and has a getter and setter that copy the value directly, with no validation.
 */
package cn.renvetia.model.entity.watchdog;

public class ReaderVO {
    public String cardno;
    /**
     * dev_type, encryption, privilege, section and the other int fields default to 0 when unset,
     * so a stored 0 cannot be told apart from a missing value.
     */
    public int dev_type;
    public String ekey;
    public int encryption;
    /**
     * end_date and start_date are kept as raw strings. Nothing here parses them or checks that the
     * start comes before the end.
     */
    public String end_date;
    public String function;
    public int privilege;
    public String reader_mac;
    public int section;
    /**
     * sectionkey and ekey are opaque strings. This class neither checks their length nor checks
     * them against section or encryption.
     */
    public String sectionkey;
    public String start_date;

    public String reader_sn;
    public int open_type;
    /**
     * use_count is a plain int, and this class applies no bounds to it, so a negative value or any
     * other value is stored as given.
     */
    public int use_count;
    public String open_pwd;
    public String network;
    public int door_no;
    /**
     * verified is an int code rather than a boolean, so callers compare it with numbers.
     */
    public int verified;

    public String getCardno() {
        return cardno;
    }

    public int getDev_type() {
        return dev_type;
    }

    public int getDoor_no() {
        return door_no;
    }

    public String getEkey() {
        return ekey;
    }

    public int getEncryption() {
        return encryption;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getFunction() {
        return function;
    }

    public String getNetwork() {
        return network;
    }

    public String getOpen_pwd() {
        return open_pwd;
    }

    public int getOpen_type() {
        return open_type;
    }

    public int getPrivilege() {
        return privilege;
    }

    public String getReader_mac() {
        return reader_mac;
    }

    public String getReader_sn() {
        return reader_sn;
    }

    public int getSection() {
        return section;
    }

    public String getSectionkey() {
        return sectionkey;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getUse_count() {
        return use_count;
    }

    public int getVerified() {
        return verified;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }

    public void setDoor_no(int door_no) {
        this.door_no = door_no;
    }

    public void setEkey(String ekey) {
        this.ekey = ekey;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOpen_pwd(String open_pwd) {
        this.open_pwd = open_pwd;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public void setReader_mac(String reader_mac) {
        this.reader_mac = reader_mac;
    }

    public void setReader_sn(String reader_sn) {
        this.reader_sn = reader_sn;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setSectionkey(String sectionkey) {
        this.sectionkey = sectionkey;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setUse_count(int use_count) {
        this.use_count = use_count;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
