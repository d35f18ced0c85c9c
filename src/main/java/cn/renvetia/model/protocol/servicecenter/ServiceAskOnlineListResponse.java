/*
 * Maps one page of online asks as a flat list. Each ListBean carries a key, title, text, time,
 * reply flag and author name, all as Strings.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * Page of online asks.
 */
public class ServiceAskOnlineListResponse extends ServiceBaseResponse {

    /**
     * The list stays null until set; a page with no rows and a missing list are different cases
     * for a caller.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One ask; its fields start upper-case like the other ask replies. */
    public static class ListBean {

        public String MasterKey;
        public String Title;
        public String Content;
        /**
         * CreatTime keeps the same spelling as the detail response and is kept as unparsed text.
         */
        public String CreatTime;
        /**
         * IsReply is text, so a caller compares strings; no boolean is derived here.
         */
        public String IsReply;
        public String UserName;

        public String getMasterKey() {
            return MasterKey;
        }

        public void setMasterKey(String MasterKey) {
            this.MasterKey = MasterKey;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getCreatTime() {
            return CreatTime;
        }

        public void setCreatTime(String CreatTime) {
            this.CreatTime = CreatTime;
        }

        public String getIsReply() {
            return IsReply;
        }

        public void setIsReply(String IsReply) {
            this.IsReply = IsReply;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

    }
}
