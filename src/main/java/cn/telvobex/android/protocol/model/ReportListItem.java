package cn.telvobex.android.protocol.model;

/** An entry of a report list: its title, who sent it and when. */
public class ReportListItem {
    public String id;
    public String title;
    public String sendUser;
    public String sendTime;
}
