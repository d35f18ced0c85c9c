/*
 * List request whose target defaults to "getTradeMarkList" and which carries a qid, null until
 * setQid. setTarget can replace the default target.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 知识产权 商标列表
 */

public class IndustryTradeMarkListRequest extends IndustryBaseListRequest {

    private String target = "getTradeMarkList";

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
