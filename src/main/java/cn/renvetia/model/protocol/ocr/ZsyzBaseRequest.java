package cn.renvetia.model.protocol.ocr;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the business-card (招商引资, "zsyz") requests: they share one namespace and pick the
 * operation by their own {@code target}. The namespace is the one EnterpriseToolsAddRequest, the
 * other target-style investment request, carries.
 */
public abstract class ZsyzBaseRequest extends RequestContent {
    public static final String NAMESPACE = "ZhyqZsyzManageResponse";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
