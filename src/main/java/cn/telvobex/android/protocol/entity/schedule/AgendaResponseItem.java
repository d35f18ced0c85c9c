package cn.telvobex.android.protocol.entity.schedule;

/** An entry of the schedule list, with its source (e.g. a meeting). */
public class AgendaResponseItem {
    public String id;
    public String eventSource;
    public String eventSourceId;
    public String meetingId;
    public String title;
    public String startTime;
    public String endTime;
}
