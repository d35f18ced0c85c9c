package cn.renvetia.model.protocol.yqwy;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the eco-property (yqwy) module's responses.
 */
public class YqwyBaseResponse extends ResponseContent {
}
