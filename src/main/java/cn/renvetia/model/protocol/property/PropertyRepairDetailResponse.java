/*
 * Holds the detail of one item. It has a flat set of String fields for times, address, content,
 * contacts, phone, status flags and ids, a list of ProcessesBean steps each with describe,
 * dateTime and status, and picList, a list of plain strings. All values stay Strings, including
 * the isSent and isDealEnd flags, so any test on them is a string comparison done by the caller.
 * Every field starts null and changes only through the public fields or the setters, which share
 * one reference.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyRepairDetailResponse extends PropertyBaseResponse{


    /**
     * Null until set, so reading any member through it needs a null check first.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        public String updateTime;
        /**
         * Kept as text, and the class does not limit it to any set of values; isDealEnd is held
         * the same way.
         */
        public String isSent;
        public String address;
        public String content;
        public String contacts;
        public String status;
        public String phone;
        public String isDealEnd;
        public String wfguid;
        public String infoId;
        /**
         * Entries keep the order of the list they were given in; nothing here sorts them by
         * dateTime.
         */
        public List<ProcessesBean> processes;
        /**
         * Each entry is a bare string. The list is returned without copying, so edits made through
         * the getter change this bean.
         */
        public List<String> picList;

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIsSent() {
            return isSent;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getContacts() {
            return contacts;
        }

        public String getStatus() {
            return status;
        }

        public String getPhone() {
            return phone;
        }

        public String getIsDealEnd() {
            return isDealEnd;
        }

        public String getWfguid() {
            return wfguid;
        }

        public String getInfoId() {
            return infoId;
        }

        public List<ProcessesBean> getProcesses() {
            return processes;
        }

        public List<String> getPicList() {
            return picList;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setIsSent(String isSent) {
            this.isSent = isSent;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setIsDealEnd(String isDealEnd) {
            this.isDealEnd = isDealEnd;
        }

        public void setWfguid(String wfguid) {
            this.wfguid = wfguid;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setProcesses(List<ProcessesBean> processes) {
            this.processes = processes;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        /**
         * This status belongs to a single step and is separate from the outer DetailBean.status;
         * changing one does not touch the other.
         */
        public static class ProcessesBean {

            public String describe;
            public String dateTime;
            public String status;

            public String getDescribe() {
                return describe;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getStatus() {
                return status;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
