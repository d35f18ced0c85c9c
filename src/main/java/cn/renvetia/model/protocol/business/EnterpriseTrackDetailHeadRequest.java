/*
 * Non-paged request for the head of one track record, fixed to a track id at construction. The
 * body comes from EnterpriseTrackDetailBodyRequest with the same id.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 跟进记录详情: the head (project, author, text) of one track.
 */
public class EnterpriseTrackDetailHeadRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseTrackDetailHeadRequest";

    private String trackId;

    public EnterpriseTrackDetailHeadRequest(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
