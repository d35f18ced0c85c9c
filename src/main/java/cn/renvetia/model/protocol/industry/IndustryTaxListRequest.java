/*
 * Paged industry request; its fixed target asks for the yearly tax ranking and can be changed
 * through setTarget.
 */
package cn.renvetia.model.protocol.industry;

/**
 * Tax ranking of the enterprises (纳税排名).
 */
public class IndustryTaxListRequest extends IndustryBaseListRequest {

    private String target = "getTaxYearRanking";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
