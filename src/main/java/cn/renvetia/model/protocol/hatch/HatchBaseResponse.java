package cn.renvetia.model.protocol.hatch;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the hatch module's replies; the error code and message come from ResponseContent.
 */
public class HatchBaseResponse extends ResponseContent {
}
