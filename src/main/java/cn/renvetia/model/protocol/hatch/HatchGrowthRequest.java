package cn.renvetia.model.protocol.hatch;

/**
 * Growth analysis of the incubated projects (成长分析).
 */
public class HatchGrowthRequest extends HatchBaseRequest {

    private String target = "getGrowthAnalysisDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
