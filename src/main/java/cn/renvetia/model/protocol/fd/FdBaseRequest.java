package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the project "fd" requests: one namespace, the operation picked by target.
 */
public abstract class FdBaseRequest extends RequestContent {
    public static final String NAMESPACE = "ZhyqFdManageResponse";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
