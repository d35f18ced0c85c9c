package cn.renvetia.model.protocol.hatch;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the hatch module's single-object requests. All hatch requests share one namespace and
 * the server picks the operation by each subclass's target.
 */
public abstract class HatchBaseRequest extends RequestContent {
    /**
     * Hatch module namespace, named like the investment module's "ZhyqZsyzManageResponse".
     */
    public static final String NAMESPACE = "ZhyqHatchManageResponse";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
