/*
 * Paged follow-up list request with no filter fields beyond what BaseListRequest carries. It
 * differs from the other list requests only by its namespace.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 客户亲密度 (follow-up) list.
 */
public class EnterpriseFollowUpListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseFollowUpListRequest";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
