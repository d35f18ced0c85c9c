/*
 * Paged request for the body of one track record. It takes the same kind of track id as the head
 * request but pages its rows and uses a separate namespace.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 跟进记录详情: attachments, comments and replies of one track.
 */
public class EnterpriseTrackDetailBodyRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseTrackDetailBodyRequest";

    private String trackId;

    public EnterpriseTrackDetailBodyRequest(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
