/*
 * Non-paged request with no parameters of its own. Only the namespace constant returned by
 * getNameSpace tells it apart from other requests.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 可发起的申请表单 (name and form address of each).
 */
public class EnterpriseApplyUrlListRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseApplyUrlListRequest";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
