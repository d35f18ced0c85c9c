package cn.renvetia.model.protocol.industry;

/**
 * Enterprises grouped by their years in the park (企业园龄 chart).
 */
public class IndustryEnterpriseYearChartRequest extends IndustryBaseRequest {

    private String target = "getEnterpriseYearChartDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
