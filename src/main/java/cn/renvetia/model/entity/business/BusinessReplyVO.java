/*
 * Holds one reply to a tracking comment: its text, date and author, kept as strings.
 * BusinessCommentVO stores these in its reply list.
 */
package cn.renvetia.model.entity.business;

/**
 * 跟踪回复评论
 */

public class BusinessReplyVO {

    private String reply;//回复
    private String replyDate;//回复日期
    private String replyUser;//回复人

    public String getReply() {
        return reply;
    }

    public String getReplyDate() {
        return replyDate;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }
}
