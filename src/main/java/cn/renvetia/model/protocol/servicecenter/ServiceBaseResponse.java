package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the service centre's responses.
 */
public class ServiceBaseResponse extends ResponseContent {
}
