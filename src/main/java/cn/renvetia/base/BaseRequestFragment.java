/*
 * Sends a request through the shared RequestManager and routes the outcome to two overridable
 * hooks. A completed response with error code "0" goes to onResponse, and any other code goes to
 * onError with that code. A transport failure goes to onError with code "-99". Both error paths
 * pass the same fixed message.
 */
package cn.renvetia.base;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

public class BaseRequestFragment extends Fragment {

    /**
     * 发送请求
     */
    public <T extends ResponseContent> void sendRequest(final RequestContent request, Class<T> uClass) {

        RequestManager.getInstance().request(request, new ResponseCallback<T>(uClass) {
            @Override
            public void onCompleted(T ResponseContent) {
                super.onCompleted(ResponseContent);
                // A null parsed response calls neither hook, so subclasses get no callback at all
                // for it.
                if (ResponseContent == null) {
                    return;
                }
                if (TextUtils.equals("0", ResponseContent.getErrorCode())) {
                    onResponse(request, ResponseContent);
                } else {
                    onError(request, ResponseContent.getErrorCode(), "服务器出错");
                }
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                onError(request, "-99", "服务器出错");
            }
        });
    }

    /**
     * 请求成功时回调，子类可重写该方法
     */
    protected void onResponse(RequestContent request, ResponseContent response) {
    }

    /**
     * 请求发生错误的时候发该方法
     */
    protected void onError(RequestContent request, String errorCode, String errorMessage) {
    }
}
