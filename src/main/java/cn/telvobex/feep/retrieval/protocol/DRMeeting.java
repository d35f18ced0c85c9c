package cn.telvobex.feep.retrieval.protocol;

/** A meeting found by the search. */
public class DRMeeting {
    public String id;
    public String title;
    public String userId;
    public String username;
}
