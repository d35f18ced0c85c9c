/*
 * Models a comment on a tracking entry together with the replies made to it, each reply being a
 * BusinessReplyVO. Every value is stored and returned unchanged.
 */
package cn.renvetia.model.entity.business;

import java.util.ArrayList;

/**
 * 跟踪的评论
 */

public class BusinessCommentVO {

    public String commUserImg;//用户头像
    public String comment;//评论内容
    public String commentDate;
    public String commentId;
    public String commentUser;//评论人
    /**
     * This stays null until setReplyList is called, so code that loops over the replies must
     * handle a missing list.
     */
    public ArrayList<BusinessReplyVO> replyList;//回复列表

    public String getCommUserImg() {
        return commUserImg;
    }

    public String getComment() {
        return comment;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUser() {
        return commentUser;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing replies through the result
     * changes this comment.
     */
    public ArrayList<BusinessReplyVO> getReplyList() {
        return replyList;
    }

    public void setCommUserImg(String commUserImg) {
        this.commUserImg = commUserImg;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up here.
     */
    public void setReplyList(ArrayList<BusinessReplyVO> replyList) {
        this.replyList = replyList;
    }


}
