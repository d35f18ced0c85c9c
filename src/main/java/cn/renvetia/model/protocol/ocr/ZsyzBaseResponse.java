package cn.renvetia.model.protocol.ocr;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the business-card responses; errorCode and errorMessage come from ResponseContent.
 */
public class ZsyzBaseResponse extends ResponseContent {
}
