/*
 * List request whose target defaults to "getProductCopyrightList" and which carries a qid supplied
 * through setQid. Both fields are plain Strings with no validation.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 知识产权 软件著作权列表
 */

public class IndustryProductCopyrightListRequest extends IndustryBaseListRequest {

    private String target = "getProductCopyrightList";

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
