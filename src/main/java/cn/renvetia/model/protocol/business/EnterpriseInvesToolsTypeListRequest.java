/*
 * Paged request for the investment tool types, sent under its own namespace with no extra fields.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 招商工具类型列表.
 */
public class EnterpriseInvesToolsTypeListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseInvesToolsTypeListRequest";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
