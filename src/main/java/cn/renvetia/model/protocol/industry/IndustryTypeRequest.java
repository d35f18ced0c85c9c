package cn.renvetia.model.protocol.industry;

/**
 * Industries of the park, the type filter of the enterprise archive.
 */
public class IndustryTypeRequest extends IndustryBaseListRequest {

    private String target = "getIndustryTypeList";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
