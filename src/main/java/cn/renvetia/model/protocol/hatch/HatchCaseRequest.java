/*
 * Paged hatch list request; setTarget can point it at another operation within the same shared
 * namespace.
 */
package cn.renvetia.model.protocol.hatch;

/**
 * Incubation figures by year (孵化情况).
 */
public class HatchCaseRequest extends HatchBaseListRequest {

    private String target = "getHatchCaseDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
