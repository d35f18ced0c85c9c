package cn.renvetia.model.protocol.common;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * The park project's settings (its name and the home tab to open first); answered by
 * UtilToolsResponse.
 */
public class UtilToolsRequest extends RequestContent {
    public static final String NAMESPACE = "UtilToolsRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
