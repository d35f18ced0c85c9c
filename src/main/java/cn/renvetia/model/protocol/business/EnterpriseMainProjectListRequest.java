package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 首页项目列表; requestType is the project filter ("1" also gives the notice message).
 */
public class EnterpriseMainProjectListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseMainProjectListRequest";

    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
