package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Reference lists for the risk and tool forms: levels and sources.
 */
public class EnterpriseRiskRefListRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseRiskRefListRequest";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
