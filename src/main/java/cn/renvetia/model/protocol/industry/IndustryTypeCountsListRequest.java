package cn.renvetia.model.protocol.industry;

/**
 * Enterprises above or below the scale line (规上规下), by type.
 */
public class IndustryTypeCountsListRequest extends IndustryBaseListRequest {

    private String target = "getEnterpriseScaleList";
    private String type;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
