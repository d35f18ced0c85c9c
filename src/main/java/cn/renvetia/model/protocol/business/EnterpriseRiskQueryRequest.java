/*
 * Asks for one risk's detail. The master key is set only by the constructor because the class has
 * no setter, and the namespace is the class's own constant.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 单个风险详情, by its master key.
 */
public class EnterpriseRiskQueryRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseRiskQueryRequest";

    private String masterKey;

    public EnterpriseRiskQueryRequest(String masterKey) {
        this.masterKey = masterKey;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
