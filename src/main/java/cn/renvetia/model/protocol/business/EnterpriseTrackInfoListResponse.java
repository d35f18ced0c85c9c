/*
 * Reply of the track records for one method, as BusinessTrackInfoVO rows. The main track list
 * reply uses the same row type.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessTrackInfoVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目跟进记录 of one track method.
 */
public class EnterpriseTrackInfoListResponse extends ResponseContent {
    private List<BusinessTrackInfoVO> list;

    public List<BusinessTrackInfoVO> getList() {
        return list;
    }
}
