package cn.renvetia.model.protocol.industry;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the industry module's single-object requests. All industry requests share one namespace and
 * the server picks the operation by each subclass's target.
 */
public abstract class IndustryBaseRequest extends RequestContent {
    /**
     * Industry module namespace, named like the investment module's "ZhyqZsyzManageResponse".
     */
    public static final String NAMESPACE = "ZhyqIndustryManageResponse";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
