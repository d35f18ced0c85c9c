/*
 * Reply of risks as BusinessRiskVO rows. A single risk's detail is requested separately, by its
 * master key.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessRiskVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 风险列表.
 */
public class EnterpriseRiskListResponse extends ResponseContent {
    private List<BusinessRiskVO> list;

    public List<BusinessRiskVO> getList() {
        return list;
    }
}
