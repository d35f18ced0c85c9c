package cn.telvobex.feep.retrieval.protocol;

/** A news item found by the search. */
public class DRNews {
    public String id;
    public String title;
    public String category;
    public String sendTime;
    public String userId;
    public String userName;
}
