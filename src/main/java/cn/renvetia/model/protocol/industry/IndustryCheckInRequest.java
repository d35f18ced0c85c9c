package cn.renvetia.model.protocol.industry;

/**
 * Latest check-in records (settled enterprises) shown on the industry home.
 */
public class IndustryCheckInRequest extends IndustryBaseListRequest {

    private String target = "getCheckInEnterpriseList";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
