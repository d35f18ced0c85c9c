/*
 * Request that extends HatchBaseRequest rather than the list variant. It carries a masterKey, a
 * dateMonth, a type and a target that starts as getProjectViewCostDatas.
 */
package cn.renvetia.model.protocol.hatch;

/**
 * Des：费用信息
 */
public class HatchCostRequest extends HatchBaseRequest {

    private String masterKey;
    private String target = "getProjectViewCostDatas";
    private String dateMonth;
    private String type;

    /**
     * Public constants for callers. setType accepts any string, so nothing here limits type to
     * these two values.
     */
    public final static String MONTHLY = "MONTHLY";
    public final static String TOTAL = "TOTAL";

    public String getDateMonth() {
        return dateMonth;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setDateMonth(String dateMonth) {
        this.dateMonth = dateMonth;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }
}
