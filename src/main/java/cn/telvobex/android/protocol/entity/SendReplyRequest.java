/*
 * Holds a reply to a work plan, built through setters: the plan id, the reply text, replyID,
 * replyType and the GUID the attachments were uploaded under.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that replies to a work plan, with attachments under a GUID. */
public class SendReplyRequest extends RequestContent {
    public static final String NAMESPACE = "SendReplyRequest";
    private String attachmentGUID;
    private String content;
    private String id;
    private String replyID;
    /**
     * replyType is an int, so if setReplyType is never called it stays 0 rather than null.
     */
    private int replyType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setAttachmentGUID(String attachmentGUID) {
        this.attachmentGUID = attachmentGUID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReplyID(String replyID) {
        this.replyID = replyID;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }
}
