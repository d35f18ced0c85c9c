/*
 * Non-paged request for the investment tool files of one tool type. The type id goes into
 * requestType through its setter and stays null if never set.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 招商工具文件; requestType carries the tool type id.
 */
public class EnterpriseInvesToolsListRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseInvesToolsListRequest";

    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
