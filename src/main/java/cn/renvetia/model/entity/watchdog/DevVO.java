/*
 * Describes one device: a numeric id, serial, MAC, company string, door number and display name,
 * plus the ReaderVO entries attached to it. Fields are public and mirrored by plain accessors.
 */
package cn.renvetia.model.entity.watchdog;

import java.util.ArrayList;

public class DevVO {
    public int dev_id;
    public String dev_sn;
    public String dbname_company;
    public String dev_mac;
    /**
     * door_no defaults to 0 when unset. ReaderVO carries its own door_no, and nothing here keeps
     * the two in agreement.
     */
    public int door_no;
    public String show_name;
    /**
     * Declared as ArrayList rather than List, so setReader only accepts that concrete class. The
     * field is null until it is set.
     */
    public ArrayList<ReaderVO> reader;

    public String getDbname_company() {
        return dbname_company;
    }

    public int getDev_id() {
        return dev_id;
    }

    public String getDev_mac() {
        return dev_mac;
    }

    public String getDev_sn() {
        return dev_sn;
    }

    public int getDoor_no() {
        return door_no;
    }

    public ArrayList<ReaderVO> getReader() {
        return reader;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setDbname_company(String dbname_company) {
        this.dbname_company = dbname_company;
    }

    public void setDev_id(int dev_id) {
        this.dev_id = dev_id;
    }

    public void setDev_mac(String dev_mac) {
        this.dev_mac = dev_mac;
    }

    public void setDev_sn(String dev_sn) {
        this.dev_sn = dev_sn;
    }

    public void setDoor_no(int door_no) {
        this.door_no = door_no;
    }

    public void setReader(ArrayList<ReaderVO> reader) {
        this.reader = reader;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }
}
