package cn.renvetia.model.protocol.industry;

/**
 * Enterprises with their years in the park (企业园龄 list).
 */
public class IndustryEnterpriseYearListRequest extends IndustryBaseListRequest {

    private String target = "getEnterpriseYearList";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
