package cn.telvobex.feep.retrieval.protocol;

/** A notice found by the search. */
public class DRNotice {
    public String id;
    public String title;
    public String category;
    public String sendTime;
    public String userId;
    public String userName;
}
