/*
 * Request built on HatchBaseRequest that carries a masterKey and a target starting as
 * getProjectViewHeadDatas. The target is public here, so it can be changed without the setter.
 */
package cn.renvetia.model.protocol.hatch;

public class HatchHeadRequest extends HatchBaseRequest {
    private String masterKey;
    public String target = "getProjectViewHeadDatas";

    public String getMasterKey() {
        return masterKey;
    }

    public String getTarget() {
        return target;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
