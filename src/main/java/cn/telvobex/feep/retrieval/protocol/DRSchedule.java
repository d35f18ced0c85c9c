package cn.telvobex.feep.retrieval.protocol;

/** A schedule entry found by the search. */
public class DRSchedule {
    public String id;
    public String title;
    public String content;
    public String userId;
    public String meetingId;
    public String eventSource;
    public String eventSourceId;
}
