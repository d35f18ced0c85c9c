package cn.telvobex.feep.retrieval.protocol;

/** A work plan found by the search. */
public class DRPlan {
    public String id;
    public String title;
    public String content;
    public String userId;
    public String username;
}
