package cn.renvetia.model.protocol.cockpit;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the cockpit module's replies; the error code and message come from ResponseContent.
 */
public class CockpitBaseResponse extends ResponseContent {
}
