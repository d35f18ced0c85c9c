package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the property module's single requests: they share one namespace and pick the
 * operation with their own target field.
 */
public abstract class PropertyBaseRequest extends RequestContent {

    public static final String NAMESPACE = "PropertyRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
