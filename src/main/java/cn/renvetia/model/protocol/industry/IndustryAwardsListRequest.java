/*
 * List request parameters: target defaults to "getAwardsList" and can be replaced through
 * setTarget, while qid stays null until setQid supplies it.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 产业监测 荣誉榜 列表
 */

public class IndustryAwardsListRequest extends IndustryBaseListRequest {

    private String target = "getAwardsList";

    private String qid ;

    public String getQid() {
        return qid;
    }

    public String getTarget() {
        return target;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
