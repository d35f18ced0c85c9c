/*
 * Response holding a list of rows, each made of eight Strings describing one project. Fields are
 * public with matching getters and setters. Nothing here validates, formats or links the values to
 * one another.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

public class HatchProjectListResponse extends HatchBaseResponse {


    /**
     * Null until set. Nothing here sorts the rows or removes duplicates.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * companyName : string
         * inDate : string
         * masterKey : String
         * projectName : string
         * stageNow : string
         * statusId : string
         * statusName : string
         * technology : string
         */

        public String companyName;
        public String inDate;
        /**
         * A plain String with no format check. A null or empty value stays as it is.
         */
        public String masterKey;
        public String projectName;
        public String stageNow;
        /**
         * statusId and statusName are separate fields, so nothing keeps them consistent with each
         * other.
         */
        public String statusId;
        public String statusName;
        public String technology;

        public String getCompanyName() {
            return companyName;
        }

        public String getInDate() {
            return inDate;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getStageNow() {
            return stageNow;
        }

        public String getStatusId() {
            return statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTechnology() {
            return technology;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setStageNow(String stageNow) {
            this.stageNow = stageNow;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTechnology(String technology) {
            this.technology = technology;
        }
    }
}
