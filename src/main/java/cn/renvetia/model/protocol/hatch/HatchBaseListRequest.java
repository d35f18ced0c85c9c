package cn.renvetia.model.protocol.hatch;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the hatch module's paged list requests, in the same namespace as HatchBaseRequest.
 */
public abstract class HatchBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return HatchBaseRequest.NAMESPACE;
    }
}
