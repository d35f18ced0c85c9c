package cn.renvetia.model.protocol.ga;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Paged "ga" project request; same namespace as GaBaseRequest.
 */
public abstract class GaBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return GaBaseRequest.NAMESPACE;
    }
}
