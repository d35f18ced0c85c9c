/*
 * Maps one page of the activity list as a flat list of ListBean rows. Each row carries a key,
 * display fields, type and status text, and two counters. All values are Strings, so any number or
 * status a caller needs is derived from text by that caller.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * Page of park activities.
 */
public class ServiceActivityListResponse extends ServiceBaseResponse {

    /**
     * The list stays null until set, so an empty page and a missing list are different cases for a
     * caller.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One activity. */
    public static class ListBean {

        /**
         * masterKey identifies the activity within this row; this class does not link it to any
         * request field.
         */
        public String masterKey;
        public String title;
        public String activityImg;
        /**
         * activityType and activityStatus are raw text; this class maps them to no enum or
         * constant.
         */
        public String activityType;
        public String activityStatus;
        /**
         * applyTotal and commentTotal are counts sent as text. A caller parses them, for example
         * Integer.parseInt("12") gives 12, and handles null or non-numeric values itself.
         */
        public String applyTotal;
        public String commentTotal;

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getActivityImg() {
            return activityImg;
        }

        public void setActivityImg(String activityImg) {
            this.activityImg = activityImg;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getApplyTotal() {
            return applyTotal;
        }

        public void setApplyTotal(String applyTotal) {
            this.applyTotal = applyTotal;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }

    }
}
