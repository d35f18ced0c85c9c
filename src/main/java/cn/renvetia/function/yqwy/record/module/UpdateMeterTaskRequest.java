/*
 * Request object for the meter task update call: it extends YqwyBaseRequest and adds a target
 * name, a list of Meter entries as the task detail, and remark, unit code and user ID strings.
 */
package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.yqwy.YqwyBaseRequest;

import java.util.List;

public class UpdateMeterTaskRequest extends YqwyBaseRequest {
    /**
     * Has no getter or setter, so every instance keeps "updateMeterTask".
     */
    private String target = "updateMeterTask";
    private List<Meter> taskDetail;
    private String remark;

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in the request.
     */
    public List<Meter> getTaskDetailList() {
        return taskDetail;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public String getUserid() {
        return userid;
    }

    private String unitcode;
    private String userid;

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setTaskDetailList(List<Meter> taskDetail) {
        this.taskDetail = taskDetail;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
