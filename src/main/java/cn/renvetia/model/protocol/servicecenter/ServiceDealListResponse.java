/*
 * Maps one page of pending deals as a flat list. Each row carries display text, a status and a
 * comment status, and three fields that say where to open the deal. Every value is a String, so
 * any parsing or navigation is done by the caller.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * Page of pending deals.
 */
public class ServiceDealListResponse extends ServiceBaseResponse {

    /**
     * The list stays null until set, so callers check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One deal; stauts is the status text as the server spells it. */
    public static class ListBean {

        public String title;
        public String enterpriseName;
        /**
         * creatTime is unparsed text, like the times in the other responses of this package.
         */
        public String creatTime;
        /**
         * stauts keeps the exact name used by the field, getter and setter; renaming any one of
         * them changes how the field is reached.
         */
        public String stauts;
        /**
         * commentStatus is raw text; this class compares it with no constant.
         */
        public String commentStatus;
        /**
         * redirectUrl, viewForm and viewParams are passed on as text; this class neither builds
         * nor checks a URL, form name or parameter string.
         */
        public String redirectUrl;
        public String viewForm;
        public String viewParams;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getStauts() {
            return stauts;
        }

        public void setStauts(String stauts) {
            this.stauts = stauts;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getViewForm() {
            return viewForm;
        }

        public void setViewForm(String viewForm) {
            this.viewForm = viewForm;
        }

        public String getViewParams() {
            return viewParams;
        }

        public void setViewParams(String viewParams) {
            this.viewParams = viewParams;
        }

    }
}
