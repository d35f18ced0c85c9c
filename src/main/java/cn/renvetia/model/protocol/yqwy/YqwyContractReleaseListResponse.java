/*
 * Carries the release-list reply as a list of contract rows. Each row keeps its source, contract
 * name and type, user name, start and end dates, park name, room paths and view form exactly as
 * they were set. No field is parsed, checked or derived here.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

/**
 * Contracts of the release list: source, parties, dates, rooms and the form that shows one.
 * ListBean is final so the Kotlin view interface takes List<ListBean> as Java does.
 */
public class YqwyContractReleaseListResponse extends YqwyBaseResponse {

    /**
     * Null until setList is called, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static final class ListBean {

        private String source;
        private String contractName;
        private String contractType;
        private String userName;
        /**
         * Dates stay the strings they were set to, so any comparison or ordering by date must
         * parse them first.
         */
        private String startDate;
        private String endDate;
        private String parkName;
        /**
         * One string per room, null until setRoomPathData runs; the getter returns the very list
         * object the setter stored, so changes to that list show up in the bean.
         */
        private List<String> roomPathData;
        /**
         * Kept as a plain string; nothing in the bean turns it into a screen.
         */
        private String viewForm;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractType() {
            return contractType;
        }

        public void setContractType(String contractType) {
            this.contractType = contractType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public List<String> getRoomPathData() {
            return roomPathData;
        }

        public void setRoomPathData(List<String> roomPathData) {
            this.roomPathData = roomPathData;
        }

        public String getViewForm() {
            return viewForm;
        }

        public void setViewForm(String viewForm) {
            this.viewForm = viewForm;
        }
    }
}
