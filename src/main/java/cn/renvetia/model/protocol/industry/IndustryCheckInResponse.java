/*
 * Response content holding a target string and a list of IndustryRecordVO entries. Both start null
 * and are only filled through the setters, so getList may return null and callers should check
 * before iterating.
 */
package cn.renvetia.model.protocol.industry;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.industry.IndustryRecordVO;

import java.util.List;

public class IndustryCheckInResponse extends ResponseContent {

    private String target;
    private List<IndustryRecordVO> list;

    public List<IndustryRecordVO> getList() {
        return list;
    }

    public String getTarget() {
        return target;
    }

    public void setList(List<IndustryRecordVO> list) {
        this.list = list;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
