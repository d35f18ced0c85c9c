/*
 * Paged track-record request filtered by one track method id. The id is set through setTrackMethod
 * and stays null if never set.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 跟进记录列表, filtered by track method.
 */
public class EnterpriseMainTrackListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseMainTrackListRequest";

    private String trackMethod;  // 跟进方式 id

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
