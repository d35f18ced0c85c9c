package cn.telvobex.feep.notification.bean;

/**
 * One switch of the notification settings: its id, title and explaining line.
 */
public class ItemInfo {
    public String notificationId;
    public String title;
    public String message;

    public ItemInfo(String notificationId, String title, String message) {
        this.notificationId = notificationId;
        this.title = title;
        this.message = message;
    }
}
