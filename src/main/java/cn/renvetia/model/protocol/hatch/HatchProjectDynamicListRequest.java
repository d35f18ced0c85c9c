/*
 * Request for a list-style call that adds a masterKey and a target to HatchBaseListRequest. The
 * target starts as getProjectViewDynamicDatas and can be replaced.
 */
package cn.renvetia.model.protocol.hatch;

public class HatchProjectDynamicListRequest extends HatchBaseListRequest {

    private String masterKey;
    private String target = "getProjectViewDynamicDatas";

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
