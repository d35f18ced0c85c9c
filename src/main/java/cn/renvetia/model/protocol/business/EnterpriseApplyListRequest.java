/*
 * Paged request for the user's project applications, sent under its own namespace. requestType
 * selects the filter and can be set only through its setter.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 项目申请列表; requestType "0" lists every application of the user.
 */
public class EnterpriseApplyListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseApplyListRequest";

    /**
     * Stays null unless setRequestType is called.
     */
    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
