/*
 * Read-only reply node with getters only. subReplies nests further Reply objects, so a thread
 * forms a tree whose depth this class does not limit.
 */
package cn.telvobex.android.protocol.model;

import java.util.List;

/** A reply to a meeting or plan, with its sub-replies. */
public class Reply {
    private String id;
    private String content;
    private String sendUser;
    private String sendUserID;
    private String sendUserImageHref;
    private String sendTime;
    private List<Reply> subReplies;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public String getSendUserImageHref() {
        return sendUserImageHref;
    }

    public String getSendTime() {
        return sendTime;
    }

    /**
     * Returns the stored list itself, which is null when never filled.
     */
    public List<Reply> getSubReplies() {
        return subReplies;
    }
}
