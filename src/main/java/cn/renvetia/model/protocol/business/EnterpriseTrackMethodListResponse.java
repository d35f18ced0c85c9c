/*
 * Reply of track methods as BusinessTrackTypeVO rows, in a private list read only through getList.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 跟进方式列表.
 */
public class EnterpriseTrackMethodListResponse extends ResponseContent {
    private List<BusinessTrackTypeVO> list;

    public List<BusinessTrackTypeVO> getList() {
        return list;
    }
}
