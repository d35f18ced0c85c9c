/*
 * Paged hatch list request; its target selects phase-analysis data within the shared namespace.
 */
package cn.renvetia.model.protocol.hatch;

/**
 * Projects per incubation phase (阶段分析).
 */
public class HatchPhaseRequest extends HatchBaseListRequest {

    private String target = "getPhaseAnalysisDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
