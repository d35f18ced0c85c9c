package cn.renvetia.model.protocol.fd;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Paged project "fd" request; same namespace as FdBaseRequest.
 */
public abstract class FdBaseListRequest extends BaseListRequest {

    @Override
    public String getNameSpace() {
        return FdBaseRequest.NAMESPACE;
    }
}
