package cn.renvetia.model.protocol.hatch;

/**
 * Incubator home page figures (portal header and status shares).
 */
public class HatchMainRequest extends HatchBaseRequest {

    private String target = "getHatchPortalDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
