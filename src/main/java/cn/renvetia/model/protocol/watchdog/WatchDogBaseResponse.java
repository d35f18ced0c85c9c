package cn.renvetia.model.protocol.watchdog;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the door-access module's replies; the error code and message come from ResponseContent.
 */
public class WatchDogBaseResponse extends ResponseContent {
}
