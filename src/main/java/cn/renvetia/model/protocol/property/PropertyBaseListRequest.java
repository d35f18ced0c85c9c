package cn.renvetia.model.protocol.property;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the property module's paged list requests: the property namespace plus paging.
 */
public abstract class PropertyBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return PropertyBaseRequest.NAMESPACE;
    }
}
