package cn.telvobex.feep.retrieval.bean;

/** A search hit that opens a meeting. */
public class MeetingRetrieval extends Retrieval {
}
