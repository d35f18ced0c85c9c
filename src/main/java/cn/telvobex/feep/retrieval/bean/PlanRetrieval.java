package cn.telvobex.feep.retrieval.bean;

/** A search hit that opens a work plan. */
public class PlanRetrieval extends Retrieval {
}
