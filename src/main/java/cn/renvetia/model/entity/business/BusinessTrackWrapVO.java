/*
 * Wraps one entry tagged by an int type together with optional payloads: an attachment count and
 * attachment list, a comment, a reply, a file, and count strings. The only constructor takes the
 * type, so every instance has one from creation, and setType can change it later. Nothing here
 * ties a payload to a type or checks which payloads are set.
 */
package cn.renvetia.model.entity.business;

import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.util.List;

public class BusinessTrackWrapVO {
    /**
     * The type constants run from 5 to 10 rather than from 0 and are declared out of numeric
     * order. The constructor and setType accept any int, so a value outside these six is stored
     * without complaint.
     */
    public static final int TYPE_ATTACHMENT_ITEM = 6;
    public static final int TYPE_ATTACHMENT_TITLE = 5;
    public static final int TYPE_COMMENT_ITEM = 9;
    public static final int TYPE_COMMENT_TITLE = 8;
    public static final int TYPE_COUNT = 7;
    public static final int TYPE_REPLY_ITEM = 10;

    /**
     * The three count fields are strings, stored as given and never derived from the attachments
     * list or the other payloads.
     */
    private String accachement_count;
    private List<NetworkAttachment> attachments;
    private BusinessCommentVO commentVO;
    private String comnent_count;
    private BusinessFileVO fileVO;
    private String prise_count;
    private BusinessReplyVO replyVO;
    private int type;

    public String getAccachement_count() {
        return accachement_count;
    }

    public List<NetworkAttachment> getAttachments() {
        return attachments;
    }

    public BusinessCommentVO getCommentVO() {
        return commentVO;
    }

    public String getComnent_count() {
        return comnent_count;
    }

    public BusinessFileVO getFileVO() {
        return fileVO;
    }

    public String getPrise_count() {
        return prise_count;
    }

    public BusinessReplyVO getReplyVO() {
        return replyVO;
    }

    public int getType() {
        return type;
    }

    public BusinessTrackWrapVO(int type) {
        this.type = type;
    }

    public void setAccachement_count(String accachement_count) {
        this.accachement_count = accachement_count;
    }

    public void setAttachments(List<NetworkAttachment> attachments) {
        this.attachments = attachments;
    }

    public void setCommentVO(BusinessCommentVO commentVO) {
        this.commentVO = commentVO;
    }

    public void setComnent_count(String comnent_count) {
        this.comnent_count = comnent_count;
    }

    public void setFileVO(BusinessFileVO fileVO) {
        this.fileVO = fileVO;
    }

    public void setPrise_count(String prise_count) {
        this.prise_count = prise_count;
    }

    public void setReplyVO(BusinessReplyVO replyVO) {
        this.replyVO = replyVO;
    }

    public void setType(int type) {
        this.type = type;
    }
}
