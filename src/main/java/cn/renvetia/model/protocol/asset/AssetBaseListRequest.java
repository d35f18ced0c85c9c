package cn.renvetia.model.protocol.asset;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the asset module's paged list requests, in the same namespace as AssetBaseRequest.
 */
public abstract class AssetBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return AssetBaseRequest.NAMESPACE;
    }
}
