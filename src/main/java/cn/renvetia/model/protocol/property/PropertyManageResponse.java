/*
 * Holds a property-management result as plain fields with getters and setters, and has no logic of
 * its own. The outer object carries one set of sixteen record fields plus a totalRow count and a
 * data list of DataBean entries. Each DataBean repeats those same sixteen fields but has no
 * totalRow. Nothing ties the outer fields to the list entries, so callers choose whether to read
 * the single record, the list, or both.
 */
package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class PropertyManageResponse extends ResponseContent {

    /**
     * String fields default to null, so any getter for a value that was never set returns null.
     */
    private String building;
    private String certificateNO;
    private String dept;
    /**
     * Money and count fields are primitive int. A value that was never set reads as 0 and cannot
     * be told apart from a real zero, and these fields cannot hold a fractional part.
     */
    private int electricityFee;
    private String floor;
    private String unit;
    private String inDate;
    private String masterKey;
    private String month;
    private String remark;
    private int rent;
    private String room;
    private String sex;
    private int total;
    private String user;
    private int waterFee;
    /**
     * totalRow exists only on the outer object, not on DataBean, and like the other ints it starts
     * at 0.
     */
    private int totalRow;

    /**
     * data is null until setData is called. getData returns the same list reference it was given,
     * so changes made through either side are seen by both.
     */
    private List<DataBean> data;

    public String getBuilding() {
        return building;
    }

    public String getCertificateNO() {
        return certificateNO;
    }

    public String getDept() {
        return dept;
    }

    public int getElectricityFee() {
        return electricityFee;
    }

    public String getFloor() {
        return floor;
    }

    public String getUnit() {
        return unit;
    }

    public String getInDate() {
        return inDate;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getMonth() {
        return month;
    }

    public String getRemark() {
        return remark;
    }

    public int getRent() {
        return rent;
    }

    public String getRoom() {
        return room;
    }

    public String getSex() {
        return sex;
    }

    public int getTotal() {
        return total;
    }

    public String getUser() {
        return user;
    }

    public int getWaterFee() {
        return waterFee;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCertificateNO(String certificateNO) {
        this.certificateNO = certificateNO;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setElectricityFee(int electricityFee) {
        this.electricityFee = electricityFee;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * getTotalRow and setTotalRow touch only totalRow. total and totalRow are separate fields, and
     * setting one never changes the other.
     */
    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setWaterFee(int waterFee) {
        this.waterFee = waterFee;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. It mirrors the outer record fields name for name and type for
     * type, minus totalRow, so the same getter names read either shape.
     */
    public static class DataBean {

        private String building;
        private String certificateNO;
        private String dept;
        /**
         * As on the outer class, rent, the fees and total default to 0 when no value is set.
         */
        private int electricityFee;
        private String floor;
        private String unit;
        private String inDate;
        private String masterKey;
        private String month;
        private String remark;
        private int rent;
        private String room;
        private String sex;
        /**
         * This total belongs to one entry and is independent of the outer total and totalRow;
         * nothing here sums the entries into them.
         */
        private int total;
        private String user;
        private int waterFee;

        public String getBuilding() {
            return building;
        }

        public String getCertificateNO() {
            return certificateNO;
        }

        public String getDept() {
            return dept;
        }

        public int getElectricityFee() {
            return electricityFee;
        }

        public String getFloor() {
            return floor;
        }

        public String getUnit() {
            return unit;
        }

        public String getInDate() {
            return inDate;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public String getMonth() {
            return month;
        }

        public String getRemark() {
            return remark;
        }

        public int getRent() {
            return rent;
        }

        public String getRoom() {
            return room;
        }

        public String getSex() {
            return sex;
        }

        public int getTotal() {
            return total;
        }

        public String getUser() {
            return user;
        }

        public int getWaterFee() {
            return waterFee;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setCertificateNO(String certificateNO) {
            this.certificateNO = certificateNO;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public void setElectricityFee(int electricityFee) {
            this.electricityFee = electricityFee;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRent(int rent) {
            this.rent = rent;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setWaterFee(int waterFee) {
            this.waterFee = waterFee;
        }
    }
}
