package cn.telvobex.feep.retrieval.bean;

/** A search hit that opens a news item. */
public class NewsRetrieval extends Retrieval {
}
