package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the property module's responses.
 */
public class PropertyBaseResponse extends ResponseContent {
}
