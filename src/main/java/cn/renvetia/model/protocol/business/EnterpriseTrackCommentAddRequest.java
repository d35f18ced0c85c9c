/*
 * Carries a comment or a reply on one follow-up record. The constructor fixes the record id, and
 * requestType chooses between the two kinds.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseTrackCommentAddRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseTrackCommentAddRequest";

    /**
     * These are the values for setRequestType: COMMENT for a new comment and REPLY for an answer
     * to an existing one.
     */
    public static final String COMMENT = "0";
    public static final String REPLY = "1";

    /**
     * Identifies the comment being answered; nothing here requires it to be set for REPLY or left
     * empty for COMMENT.
     */
    private String commentId;//评论id
    private String content;//内容
    private String requestType;//请求方式(0:评论 1:回复)
    private String trackId;//跟进记录ID

    /**
     * There is no no-argument constructor, so every instance starts with a trackId, though
     * setTrackId can still change it later.
     */
    public EnterpriseTrackCommentAddRequest(String trackId) {
        this.trackId = trackId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
