/*
 * Plain holder for one list row, filled through setters and read back through getters. Every text
 * field, including time, type, importance and level, is stored as the string it was given, with no
 * parsing or checking. Only news has a default value, which is false.
 */
package cn.telvobex.feep.commonality.bean;

/**
 * One row of the platform's lists (news, notices, tasks, approvals): id, title, sender, time,
 * type, importance, image, level and whether it is still unread news.
 */
public class FEListItem {
    private String id;
    private String title;
    private String sendUser;
    private String sendUserId;
    private String sendTime;
    private String msgType;
    private String important;
    private String imageHerf;
    private String level;
    private boolean news;

    /**
     * The list screens pass this id to the detail builder as the business id, so it must be set
     * before a row can be opened.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendUser() {
        return sendUser;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    /**
     * Kept as text; nothing here parses or formats the time.
     */
    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getImportant() {
        return important;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public String getImageHerf() {
        return imageHerf;
    }

    public void setImageHerf(String imageHerf) {
        this.imageHerf = imageHerf;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * False until setNews(true) is called.
     */
    public boolean isNews() {
        return news;
    }

    public void setNews(boolean news) {
        this.news = news;
    }
}
