/*
 * Paged request for the projects of one type, passed in requestType through its setter. The field
 * is null until set, and the namespace is fixed.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 项目列表 of one project type (requestType).
 */
public class EnterpriseProjectListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseProjectListRequest";

    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
