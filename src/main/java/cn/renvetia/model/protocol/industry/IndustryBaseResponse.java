package cn.renvetia.model.protocol.industry;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the industry module's replies; the error code and message come from ResponseContent.
 */
public class IndustryBaseResponse extends ResponseContent {
}
