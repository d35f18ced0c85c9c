/*
 * Reply of a project's track records as BusinessProjectTrackVO rows, a different row type from the
 * track-info replies.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessProjectTrackVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目跟进记录.
 */
public class EnterpriseProjectTrackListResponse extends ResponseContent {
    private List<BusinessProjectTrackVO> list;

    public List<BusinessProjectTrackVO> getList() {
        return list;
    }
}
