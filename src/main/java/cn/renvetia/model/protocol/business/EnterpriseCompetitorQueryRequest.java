/*
 * Asks for one competitor's detail. The master key is fixed at construction because the class has
 * no setter, and getNameSpace returns the class's own namespace constant.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 单个竞争对手详情, by its master key.
 */
public class EnterpriseCompetitorQueryRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseCompetitorQueryRequest";

    private String masterKey;

    public EnterpriseCompetitorQueryRequest(String masterKey) {
        this.masterKey = masterKey;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
