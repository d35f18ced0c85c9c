package cn.telvobex.feep.retrieval.bean;

/** A search hit that opens a schedule entry, or the meeting or other source it came from. */
public class ScheduleRetrieval extends Retrieval {
    public String scheduleId;
    public String meetingId;
    public String eventSource;
    public String eventSourceId;
}
