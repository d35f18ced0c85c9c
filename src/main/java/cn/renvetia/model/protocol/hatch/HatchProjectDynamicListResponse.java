/*
 * Dynamics reply for one project. Each ListBean is a progress record with its content, a status id
 * and name, and an update date. Every field is a String, including the date, so ordering records
 * or doing date arithmetic needs parsing first.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Dynamics (progress records) of one incubated project.
 */
public class HatchProjectDynamicListResponse extends HatchBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One row of HatchProjectDynamicListResponse. */
    public static class ListBean {

        public String content;
        /**
         * statusId is the key to match on; statusName is only the label shown with it.
         */
        public String statusId;
        public String statusName;
        /**
         * The date is kept as text, so string order matches time order only for a fixed-width
         * format.
         */
        public String updateDate;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
