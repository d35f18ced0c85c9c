/*
 * Sends a request through RequestManager and passes every completed response to onResponse without
 * checking its error code. If onResponse throws, the exception is caught and onError is called
 * with code "-99". Transport failures go to onRequestFailure instead, whose default does nothing.
 */
package cn.renvetia.base;

import android.support.v4.app.Fragment;
import android.util.Log;

import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * 任何情况都不会走onError，onError的触发时机只有以下两种：1、在onResponse中抛出异常；2、onRequestFailure中触发
 */

public class SafeRequestFragment extends Fragment {

    public <T extends ResponseContent> void sendRequest(final RequestContent request, Class<T> uClass) {
        RequestManager.getInstance().request(request, new ResponseCallback<T>(uClass) {
            @Override
            public void onCompleted(T ResponseContent) {
                super.onCompleted(ResponseContent);
                try {
                    // Null responses and non-zero error codes reach onResponse unfiltered, so
                    // overriding code must check both itself.
                    onResponse(request, ResponseContent);
                } catch (Exception e) {
                    Log.d("dd", "异常了。。。");
                    onError(request, "-99", "异常了");
                }
            }

            @Override
            public void onFailure(RequestError error) {
                onRequestFailure(request, error);
            }
        });
    }

    /**
     * Called for transport failures in place of onError; override it to react to them.
     */
    protected void onRequestFailure(RequestContent request, RequestError error) {
    }

    /**
     * 任何情况都不会走onError，onError的触发时机只有以下两种：1、在onResponse中抛出异常；2、onRequestFailure中触发
     */
    protected void onResponse(RequestContent request, ResponseContent response) {

    }

    /**
     * 任何情况都不会走onError，onError的触发时机只有以下两种：1、在onResponse中抛出异常；2、onRequestFailure中触发
     */
    protected void onError(RequestContent request, String errorCode, String errorMessage) {
    }

}
