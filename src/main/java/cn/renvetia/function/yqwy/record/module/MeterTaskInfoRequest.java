/*
 * Request object for the meter task info call: it extends YqwyBaseRequest and carries a target
 * name plus remark, unit code and user ID strings, which stay null until their setters are called.
 */
package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.yqwy.YqwyBaseRequest;

public class MeterTaskInfoRequest extends YqwyBaseRequest {
    /**
     * Each instance starts with "getMeterTaskInfo", and setTarget can replace it.
     */
    private String target = "getMeterTaskInfo";
    private String remark;
    private String unitcode;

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

    private String userid;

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
