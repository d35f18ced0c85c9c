/*
 * Maps the answer for one activity as a single detail object holding three lists: supplements,
 * applicants and comments. Each comment is a CommentBean, which inherits every field of ReplyBean
 * and adds its own replyList. A comment and its replies therefore form a tree exactly two levels
 * deep. Nothing in these classes fills a list, so each field stays null until set, and callers
 * check for null before iterating.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * One park activity: its supplements, applicants and comments.
 */
public class ServiceActivityDetailResponse extends ServiceBaseResponse {

    /**
     * detail is public and also has a getter and setter; both reach the same field.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /** The activity. */
    public static class DetailBean {

        /**
         * Supplement rows, each with text, time and author name.
         */
        public List<ActivityAppendBean> activityAppend;
        /**
         * An applicant has only a name and an image path, the same two fields as
         * ServiceActivityPersonResponse.ListBean, but the two are separate classes and neither
         * converts to the other.
         */
        public List<ApplyUserBean> applyUser;
        /**
         * Only top-level comments are here. Replies are not flattened into this list; they sit
         * inside each comment's replyList.
         */
        public List<CommentBean> comments;

        public List<ActivityAppendBean> getActivityAppend() {
            return activityAppend;
        }

        public void setActivityAppend(List<ActivityAppendBean> activityAppend) {
            this.activityAppend = activityAppend;
        }

        public List<ApplyUserBean> getApplyUser() {
            return applyUser;
        }

        public void setApplyUser(List<ApplyUserBean> applyUser) {
            this.applyUser = applyUser;
        }

        public List<CommentBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentBean> comments) {
            this.comments = comments;
        }

        /** One supplement. */
        public static class ActivityAppendBean {

            public String appendDesc;
            /**
             * appendTime is plain text, like every time in this response; this class parses no
             * dates, so any sorting by time is left to the caller.
             */
            public String appendTime;
            public String userName;

            public String getAppendDesc() {
                return appendDesc;
            }

            public void setAppendDesc(String appendDesc) {
                this.appendDesc = appendDesc;
            }

            public String getAppendTime() {
                return appendTime;
            }

            public void setAppendTime(String appendTime) {
                this.appendTime = appendTime;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

        }

        /** One applicant. */
        public static class ApplyUserBean {

            public String userName;
            public String userImg;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

        }

        /** One comment (the same fields as a reply) with its replies. */
        public static class CommentBean extends ReplyBean {

            /**
             * The list holds ReplyBean, not CommentBean, so a reply has no replyList of its own.
             * For example, a comment with two replies yields one CommentBean whose replyList has
             * two ReplyBean entries, and nesting can go no deeper.
             */
            public List<ReplyBean> replyList;

            public List<ReplyBean> getReplyList() {
                return replyList;
            }

            public void setReplyList(List<ReplyBean> replyList) {
                this.replyList = replyList;
            }

        }

        /** One reply to a comment. */
        public static class ReplyBean {

            /**
             * Because CommentBean extends this class, a top-level comment and each of its replies
             * carry their own commentId, user fields, text and time.
             */
            public String commentId;
            public String userName;
            public String userImg;
            /**
             * commentDesc holds the text of the comment or reply as sent; nothing here trims or
             * checks it.
             */
            public String commentDesc;
            public String addTime;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public void setUserImg(String userImg) {
                this.userImg = userImg;
            }

            public String getCommentDesc() {
                return commentDesc;
            }

            public void setCommentDesc(String commentDesc) {
                this.commentDesc = commentDesc;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

        }

    }
}
