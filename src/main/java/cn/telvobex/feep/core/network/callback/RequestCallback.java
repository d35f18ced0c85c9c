package cn.telvobex.feep.core.network.callback;

import cn.telvobex.feep.core.network.RequestError;

/**
 * What RequestManager needs of any callback: start and failure notices, the cancel key (the tag
 * given by the caller) and the cancelled state.
 */
public interface RequestCallback {
    void onPreExecute();

    void onFailure(RequestError error);

    int key();

    void cancel();

    boolean isCanceled();
}
