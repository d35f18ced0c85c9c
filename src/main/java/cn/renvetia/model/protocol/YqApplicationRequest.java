package cn.renvetia.model.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * The park module list (home grid) of the logged-in user; answered by YqApplicationResponse.
 */
public class YqApplicationRequest extends RequestContent {
    public static final String NAMESPACE = "YqApplicationRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
