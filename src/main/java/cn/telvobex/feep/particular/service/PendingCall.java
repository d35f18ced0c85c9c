/*
 * Wraps a built request so that the caller chooses when RequestManager sends it and with which
 * callback.
 */
package cn.telvobex.feep.particular.service;

import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * A built request that is sent when a callback is given.
 */
public class PendingCall {
    private final RequestContent request;

    public PendingCall(RequestContent request) {
        this.request = request;
    }

    public RequestContent getRequest() {
        return request;
    }

    /**
     * Each call sends the same request again.
     */
    public void enqueue(ResponseCallback<?> callback) {
        RequestManager.getInstance().request(request, callback);
    }
}
