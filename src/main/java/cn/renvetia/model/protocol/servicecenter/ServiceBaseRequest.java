package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the service centre's single requests: they share one namespace and pick the operation
 * with their own target field.
 */
public abstract class ServiceBaseRequest extends RequestContent {

    public static final String NAMESPACE = "ServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
