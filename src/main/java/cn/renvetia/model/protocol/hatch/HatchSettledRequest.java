/*
 * Request for a list-style call carrying a datestr value and a public target that starts as
 * getYearJoinInDatas. The target can be changed directly or through setTarget.
 */
package cn.renvetia.model.protocol.hatch;

/**
 * Des：累计入驻企业
 */
public class HatchSettledRequest extends HatchBaseListRequest {

    private String datestr;

    public String target = "getYearJoinInDatas";

    public String getDatestr() {
        return datestr;
    }

    public String getTarget() {
        return target;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
