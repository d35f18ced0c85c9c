/*
 * List request whose target defaults to "getPatentList" and which carries a qid, null until
 * setQid. setTarget can replace the default.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 知识产权 专利列表
 */

public class IndustryPatentListRequest extends IndustryBaseListRequest {

    private String target = "getPatentList";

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
