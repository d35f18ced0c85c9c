/*
 * Paged request for followed projects, narrowed by requestType. That field is null by default and
 * only setRequestType can change it.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 我的关注 / 项目列表; requestType is the filter type.
 */
public class EnterpriseMyFollowListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseMyFollowListRequest";

    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
