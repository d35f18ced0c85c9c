/*
 * Reply with the project application list as BusinessApplyVO rows, the same row type the
 * per-project application reply uses. getList returns null if the list was never filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessApplyVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目申请列表.
 */
public class EnterpriseApplyListResponse extends ResponseContent {
    private List<BusinessApplyVO> list;

    public List<BusinessApplyVO> getList() {
        return list;
    }
}
