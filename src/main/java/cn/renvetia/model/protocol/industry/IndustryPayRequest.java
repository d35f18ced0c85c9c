/*
 * Single request whose target defaults to "getCostDetailDatas" and which carries eid, date and
 * type, all null until their setters run.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 企业用电缴费情况
 */

public class IndustryPayRequest extends IndustryBaseRequest {

    private String target = "getCostDetailDatas";

    private String eid;
    private String date;
    private String type;

    /**
     * MONTHLY and TOTAL are the two constants offered for setType. The field is a plain String, so
     * any other value passes through setType unchecked.
     */
    public final static String MONTHLY = "MONTHLY";
    public final static String TOTAL = "TOTAL";

    public String getDate() {
        return date;
    }

    public String getEid() {
        return eid;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }
}
