/*
 * Turns the response to a mark-as-read request into RxJava Subscriber signals. An error code equal
 * to "0" emits one null item and then completes. Any other code, or a failed request, ends in
 * onError.
 */
package cn.telvobex.feep.main;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.MessageListResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import rx.Subscriber;

class MarkReadCallback extends ResponseCallback<MessageListResponse> {
    final Subscriber subscriber;

    MarkReadCallback(MessageListPresenter messageListPresenter, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted(MessageListResponse response) {
        // TextUtils.equals accepts null, so a response without an error code is treated as a
        // failure.
        if (TextUtils.equals(response.getErrorCode(), "0")) {
            subscriber.onNext(null);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new NullPointerException("cricle message error"));
        }
    }

    @Override
    public void onFailure(RequestError error) {
        subscriber.onError(new NullPointerException("cricle message error"));
    }
}
