/*
 * Reply holding one project's application entries as BusinessApplyVO rows. The private list has
 * only a getter, so getList returns null if nothing assigned it.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessApplyVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 申请信息 of one project.
 */
public class EnterpriseApplyInfoListResponse extends ResponseContent {
    private List<BusinessApplyVO> list;

    public List<BusinessApplyVO> getList() {
        return list;
    }
}
