/*
 * Reply carrying competitor rows as BusinessCompetitorVO. A single competitor's detail is
 * requested separately, by its master key.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessCompetitorVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 竞争对手列表.
 */
public class EnterpriseCompetitorListResponse extends ResponseContent {
    private List<BusinessCompetitorVO> list;

    public List<BusinessCompetitorVO> getList() {
        return list;
    }
}
