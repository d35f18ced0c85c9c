/*
 * Converts the network callback for the password change into Rx Subscriber signals. A response
 * with code "0" emits one empty string, and any other result, including a transport failure, calls
 * onError.
 */
package cn.telvobex.feep.userinfo.presenter;

import android.text.TextUtils;

import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.userinfo.modle.RemotePasswordResponse;

import rx.Subscriber;

class PasswordResponseCallback extends ResponseCallback<RemotePasswordResponse> {
    final Subscriber subscriber;

    PasswordResponseCallback(ModifyPasswordPresenter presenter, Object context, Subscriber subscriber) {
        super(context);
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted(RemotePasswordResponse modifyUserInfoResponse) {
        // A null response and a non-zero code both become an error, so the presenter's success
        // lambda runs only for code "0".
        if (modifyUserInfoResponse != null && TextUtils.equals(modifyUserInfoResponse.getErrorCode(), "0")) {
            subscriber.onNext("");
        } else {
            subscriber.onError(new NullPointerException("Request message list failed."));
        }
    }

    @Override
    public void onFailure(RequestError error) {
        // The base class handles the failure first, and then the Rx chain gets its error.
        super.onFailure(error);
        subscriber.onError(new NullPointerException("Request message failed."));
    }
}
