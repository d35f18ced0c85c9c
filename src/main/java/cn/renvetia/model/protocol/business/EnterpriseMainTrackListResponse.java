/*
 * Reply of track records as BusinessTrackInfoVO, the same row type the per-method track reply
 * uses. getList returns null until the list is filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessTrackInfoVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 跟进记录列表.
 */
public class EnterpriseMainTrackListResponse extends ResponseContent {
    private List<BusinessTrackInfoVO> list;

    public List<BusinessTrackInfoVO> getList() {
        return list;
    }
}
