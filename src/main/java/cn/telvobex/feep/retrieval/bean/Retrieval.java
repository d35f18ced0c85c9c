package cn.telvobex.feep.retrieval.bean;

/** One row of the search results: viewType 1 section header, 2 section footer (more), 3 hit; retrievalType names the section. */
public class Retrieval {
    public int viewType;
    public int retrievalType;
    public CharSequence content;
    public CharSequence extra;
    public String businessId;
    public String userId;
    public String username;
}
