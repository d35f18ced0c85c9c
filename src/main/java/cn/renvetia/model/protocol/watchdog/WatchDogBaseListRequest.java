package cn.renvetia.model.protocol.watchdog;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the door-access module's paged list requests. All door-access requests share one
 * namespace and the server picks the operation by target.
 */
public abstract class WatchDogBaseListRequest extends BaseListRequest {
    /**
     * Door-access module namespace, named like the investment module's "ZhyqZsyzManageResponse".
     */
    public static final String NAMESPACE = "ZhyqWatchDogManageResponse";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
