package cn.renvetia.model.protocol.hatch;

/**
 * Distribution of the incubated projects by type (项目分析).
 */
public class HatchProjectDistributeRequest extends HatchBaseRequest {

    private String target = "getProjectDistributeDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
