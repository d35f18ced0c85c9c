package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the eco-property (yqwy) module's paged list requests: the yqwy namespace plus paging.
 */
public abstract class YqwyBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return YqwyBaseRequest.NAMESPACE;
    }
}
