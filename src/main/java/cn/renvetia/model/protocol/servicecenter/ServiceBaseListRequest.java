package cn.renvetia.model.protocol.servicecenter;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the service centre's paged list requests: the service namespace plus paging.
 */
public abstract class ServiceBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return ServiceBaseRequest.NAMESPACE;
    }
}
