package cn.telvobex.android.protocol.model;

/** A mail of a mailbox list. */
public class Mail {
    public String mailId;
    public String title;
    public String summary;
    public String sendMan;
    public String sendUserId;
    public String sendTime;
    public String status;

    /** The day part of sendTime ("yyyy-MM-dd HH:mm" gives "yyyy-MM-dd"); mails are grouped by it. */
    public String getDate() {
        if (sendTime == null) {
            return "";
        }
        int space = sendTime.indexOf(' ');
        return space < 0 ? sendTime : sendTime.substring(0, space);
    }
}
