package cn.telvobex.feep.news.bean;

/**
 * A news item linked under a news detail: id, title and send time.
 */
public class RelatedNews {
    private String id;
    private String title;
    private String sendTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSendTime() {
        return sendTime;
    }
}
