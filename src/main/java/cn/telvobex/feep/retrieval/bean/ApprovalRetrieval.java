package cn.telvobex.feep.retrieval.bean;

/** A search hit that opens an approval; type is the approval's kind. */
public class ApprovalRetrieval extends Retrieval {
    public String type;
}
