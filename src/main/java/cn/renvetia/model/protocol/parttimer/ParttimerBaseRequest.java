package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the part-timer module's requests; the server picks the operation by target.
 */
public abstract class ParttimerBaseRequest extends RequestContent {
    /**
     * Part-timer module namespace, named like the investment module's "ZhyqZsyzManageResponse".
     */
    public static final String NAMESPACE = "ZhyqParttimerManageResponse";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
