/*
 * Request that saves many meter readings at once: list carries the OffLineMeterBoxRecord entries,
 * and target defaults to saveBatchMeterReading.
 */
package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;

import java.util.List;

public class YqwySaveBatchMeterRequest extends YqwyBaseRequest {
    /**
     * Returned and assigned by reference, so later changes to the caller's list are seen through
     * getList.
     */
    private List<OffLineMeterBoxRecord> list;
    /**
     * 请求类型	保存抄表数据【批量】，saveBatchMeterReading
     */
    private String target = "saveBatchMeterReading";

    public List<OffLineMeterBoxRecord> getList() {
        return list;
    }

    public String getTarget() {
        return target;
    }

    public void setList(List<OffLineMeterBoxRecord> list) {
        this.list = list;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
