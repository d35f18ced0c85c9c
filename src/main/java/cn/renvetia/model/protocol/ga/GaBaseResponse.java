package cn.renvetia.model.protocol.ga;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the "ga" project responses.
 */
public class GaBaseResponse extends ResponseContent {
}
