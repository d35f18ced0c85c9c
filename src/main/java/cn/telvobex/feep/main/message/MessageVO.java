package cn.telvobex.feep.main.message;

/**
 * One message of a category list (MessageListResponse.results); readed is the text "true" or
 * "false", badge the unread count a category row shows.
 */
public class MessageVO {
    private String messageID;
    private String title;
    private String sendTime;
    private String sendUser;
    private String sendUserId;
    private String badge;
    private String readed;
    private String msgType;
    private String category;
    private String url;

    public String getMessageID() {
        return messageID;
    }

    public String getTitle() {
        return title;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getBadge() {
        return badge;
    }

    public String getReaded() {
        return readed;
    }

    /** Marks the message as read locally. */
    public void setReaded() {
        readed = "true";
    }

    public String getMsgType() {
        return msgType;
    }

    public String getCategory() {
        return category;
    }

    /** The in-app route of the message's detail screen, if it has one. */
    public String getUrl() {
        return url;
    }
}
