package cn.renvetia.model.protocol.industry;

/**
 * Industry home figures: enterprises in the park, settled and left this year, output this year.
 */
public class IndustryHomeRequest extends IndustryBaseRequest {

    private String target = "getIndustryPortalDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
