/*
 * Reports the result of marking a message category read to the presenter's subscriber. The code
 * "0" emits once and completes; any other code, or a failed request, ends in onError.
 */
package cn.telvobex.feep.main;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.MessageListResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

import rx.Subscriber;

/**
 * Hands a successful NoticesManage answer (a category marked read) to the presenter's subscriber.
 */
class NoticesManageCallback extends ResponseCallback<MessageListResponse> {
    private final Subscriber subscriber;

    NoticesManageCallback(MessageListPresenter presenter, Context context, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted(MessageListResponse response) {
        if (TextUtils.equals(response.getErrorCode(), "0")) {
            // The answer carries nothing the caller needs, so null is emitted only as a done
            // signal; subscribers must not dereference it.
            subscriber.onNext(null);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new IllegalStateException("message error " + response.getErrorCode()));
        }
    }

    @Override
    public void onFailure(RequestError error) {
        subscriber.onError(new IllegalStateException("message request failed"));
    }
}
