package cn.renvetia.model.protocol.yqwy;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the eco-property (yqwy) module's single requests: they share one namespace and pick the
 * operation with their own target field.
 */
public abstract class YqwyBaseRequest extends RequestContent {

    public static final String NAMESPACE = "YqwyRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
