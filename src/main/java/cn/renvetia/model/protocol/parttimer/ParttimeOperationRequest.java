/*
 * Extends ParttimerBaseRequest with a target string and the code and name of a unit.
 */
package cn.renvetia.model.protocol.parttimer;

public class ParttimeOperationRequest extends ParttimerBaseRequest {

    /**
     * Starts as "getChangeUnitRequest", so a request built without calling setTarget carries that
     * value. setTarget replaces it, and passing null leaves target null.
     */
    private String target = "getChangeUnitRequest";
    private String changeUnitcode;
    private String unitName;

    public String getChangeUnitcode() {
        return changeUnitcode;
    }

    public String getTarget() {
        return target;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setChangeUnitcode(String changeUnitcode) {
        this.changeUnitcode = changeUnitcode;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
