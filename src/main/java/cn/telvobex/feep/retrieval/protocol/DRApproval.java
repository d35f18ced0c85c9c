package cn.telvobex.feep.retrieval.protocol;

/** An approval found by the search. */
public class DRApproval {
    public String id;
    public String title;
    public String important;
    public String sendTime;
    public String userId;
    public String username;
    public String type;
}
