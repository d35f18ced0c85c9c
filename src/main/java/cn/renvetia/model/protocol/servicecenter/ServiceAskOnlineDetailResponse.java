/*
 * Maps one online ask as a detail object: the ask's own text fields plus a list of replies. The
 * ask's fields and the reply fields begin with an upper-case letter, while replyList and lastOne
 * do not. Each getter keeps the usual get or is prefix, so getMasterKey returns MasterKey.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * One online ask with its replies.
 */
public class ServiceAskOnlineDetailResponse extends ServiceBaseResponse {

    /**
     * detail stays null until set; every read of the ask goes through it.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /** The ask. */
    public static class DetailBean {

        /**
         * MasterKey identifies the ask in this response; nothing here links it to
         * ServiceAskOnlineDetailRequest.askKey.
         */
        public String MasterKey;
        public String Title;
        public String UserName;
        public String Content;
        /**
         * CreatTime is text, so this class parses no dates.
         */
        public String CreatTime;
        /**
         * IsReply and HaveDatas are flags sent as text; this class does not turn them into
         * booleans.
         */
        public String IsReply;
        public String HaveDatas;
        /**
         * replyList is the only list in the ask. It stays null until set, so callers check it
         * before marking or iterating rows.
         */
        public List<ReplyListBean> replyList;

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

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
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

        public String getHaveDatas() {
            return HaveDatas;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /** One reply; lastOne is set on the client for the last row. */
        public static class ReplyListBean {

            /**
             * Each reply carries its own MasterKey alongside the name, text and time of its
             * author.
             */
            public String MasterKey;
            public String UserName;
            public String Content;
            public String CreatTime;
            /**
             * IsAsked is text like the other flags; nothing here interprets it.
             */
            public String IsAsked;
            /**
             * lastOne is the only field not filled from text and the only primitive. It is false
             * by default rather than null. A row marked through setLastOne keeps true until it is
             * reset, even if the list later grows.
             */
            public boolean lastOne;

            public String getMasterKey() {
                return MasterKey;
            }

            public void setMasterKey(String MasterKey) {
                this.MasterKey = MasterKey;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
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

            public String getIsAsked() {
                return IsAsked;
            }

            public void setIsAsked(String IsAsked) {
                this.IsAsked = IsAsked;
            }

            public boolean isLastOne() {
                return lastOne;
            }

            public void setLastOne(boolean lastOne) {
                this.lastOne = lastOne;
            }

        }

    }
}
