/*
 * Reply with the follow-up rows as FollowUpVO. The list has only a getter and is null until
 * something assigns it.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.FollowUpVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 客户亲密度列表.
 */
public class EnterpriseFollowUpListResponse extends ResponseContent {
    private List<FollowUpVO> list;

    public List<FollowUpVO> getList() {
        return list;
    }
}
