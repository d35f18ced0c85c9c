package cn.renvetia.model.protocol.asset;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the asset module's replies; the error code and message come from ResponseContent.
 */
public class AssetBaseResponse extends ResponseContent {
}
