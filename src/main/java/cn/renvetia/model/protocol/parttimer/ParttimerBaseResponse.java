package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the part-timer module's replies; the error code and message come from ResponseContent.
 */
public class ParttimerBaseResponse extends ResponseContent {
}
