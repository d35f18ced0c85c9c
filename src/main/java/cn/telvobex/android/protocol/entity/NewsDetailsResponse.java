/*
 * Holds a news item as received, with its attachments and related news. Every field except
 * favoriteId is private and read through a getter.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.news.bean.RelatedNews;
import java.util.List;

/** Reply with a news item, its attachments and related news. */
public class NewsDetailsResponse extends ResponseContent {
    /**
     * favoriteId is public with no getter, so callers read it directly and can also reassign it,
     * unlike the other fields.
     */
    public String favoriteId;
    private String id;
    private String title;
    private String sendUser;
    private String sendUserID;
    private String sendTime;
    private String content;
    private List<NetworkAttachment> attachments;
    private List<RelatedNews> relatedNews;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the held list itself, which is null if the reply had none.
     */
    public List<NetworkAttachment> getAttachments() {
        return attachments;
    }

    public List<RelatedNews> getRelatedNews() {
        return relatedNews;
    }
}
