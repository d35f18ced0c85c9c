/*
 * In this reply the milestones sit under milestoneList instead of list. They are
 * BusinessMilestoneVO rows reached through getMilestoneList, which returns null if the field was
 * never filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessMilestoneVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 里程碑列表.
 */
public class EnterpriseMilestoneListResponse extends ResponseContent {
    private List<BusinessMilestoneVO> milestoneList;

    public List<BusinessMilestoneVO> getMilestoneList() {
        return milestoneList;
    }
}
