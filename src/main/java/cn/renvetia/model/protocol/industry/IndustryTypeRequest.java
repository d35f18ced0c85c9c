package cn.renvetia.model.protocol.industry;

/**
 * Output ranking by industry (产业排名).
 */
public class IndustryTypeRequest extends IndustryBaseListRequest {

    private String target = "getIndustryOutputRanking";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
