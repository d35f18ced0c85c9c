/*
 * Turns a MessageList answer into one RxJava emission for the presenter's subscriber. A success
 * code delivers the message list and then completes; any other code, or a failed request, ends in
 * onError.
 */
package cn.telvobex.feep.main;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.MessageListResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.main.message.MessageVO;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Hands the messages of a MessageList answer to the presenter's subscriber; any other code fails it.
 */
class MessageListCallback extends ResponseCallback<MessageListResponse> {
    private final Subscriber subscriber;

    MessageListCallback(MessageListPresenter presenter, Context context, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted(MessageListResponse response) {
        // Only the code "0" counts as success; a null code also goes to onError.
        if (TextUtils.equals(response.getErrorCode(), "0")) {
            // A null result list becomes an empty list, so subscribers always get a list, never
            // null.
            subscriber.onNext(response.getResults() == null ? new ArrayList<MessageVO>() : response.getResults());
            subscriber.onCompleted();
        } else {
            subscriber.onError(new IllegalStateException("message error " + response.getErrorCode()));
        }
    }

    @Override
    public void onFailure(RequestError error) {
        // The RequestError's details are not carried into the exception.
        subscriber.onError(new IllegalStateException("message request failed"));
    }
}
