package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Base of the asset module's single-object requests. All asset requests share one namespace and
 * the server picks the operation by each subclass's target.
 */
public abstract class AssetBaseRequest extends RequestContent {
    /**
     * Asset module namespace, named like the investment module's "ZhyqZsyzManageResponse".
     */
    public static final String NAMESPACE = "ZhyqAssetManageResponse";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
