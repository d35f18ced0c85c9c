package cn.renvetia.model.protocol.ga;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the "ga" project requests: one namespace, the operation picked by target.
 */
public abstract class GaBaseRequest extends RequestContent {
    public static final String NAMESPACE = "ZhyqGaManageResponse";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
