package cn.renvetia.model.protocol.hatch;

/**
 * Project types shown as the tabs of the project centre.
 */
public class HatchProjectTypeRequest extends HatchBaseRequest {

    private String target = "getProjectTypeDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
