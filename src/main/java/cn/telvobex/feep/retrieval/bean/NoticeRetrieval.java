package cn.telvobex.feep.retrieval.bean;

/** A search hit that opens a notice. */
public class NoticeRetrieval extends Retrieval {
}
