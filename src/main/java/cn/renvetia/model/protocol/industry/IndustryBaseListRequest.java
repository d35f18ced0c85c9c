package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the industry module's paged list requests, in the same namespace as IndustryBaseRequest.
 */
public abstract class IndustryBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return IndustryBaseRequest.NAMESPACE;
    }
}
