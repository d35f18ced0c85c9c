/*
 * Adapts the SDK's sign-result callback to an RxJava Subscriber. A ret of 0 is emitted through
 * onNext; any other code becomes an error carrying the helper's message for that code. onCompleted
 * is called after either outcome.
 */
package cn.telvobex.feep.mobilekey;

import cn.veltanix.mobile.key.sdk.api.Interface.OnUserSignResult;

import rx.Subscriber;

class SignResultCallback extends OnUserSignResult {
    final MoKeySignHelper helper;
    final Subscriber callback;

    SignResultCallback(MoKeySignHelper helper, Subscriber callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onUserSignResult(int ret, String result) {
        if (ret == 0) {
            callback.onNext(ret);
        } else {
            callback.onError(new Throwable(helper.getErrorMessage(ret)));
        }
        callback.onCompleted();
    }
}
