/*
 * Request model for the meter database query. target starts as meterDb, the other fields stay null
 * until set, and each accessor reads or writes its field unchanged.
 */
package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.yqwy.YqwyBaseRequest;

public class MeterDbRequest extends YqwyBaseRequest {
    /** meterDb */
    private String target = "meterDb";
    private String remark;
    private String unitcode;
    /** 用户ID */
    private String userid;

    public String getRemark() {
        return remark;
    }

    public String getTarget() {
        return target;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public String getUserid() {
        return userid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
