package cn.telvobex.feep.mobilekey;

import android.content.Context;

import com.telvobex.lizhu.WisdomParkPDA.R;

import rx.Observable;

/**
 * Runs mobile-key operations through the vendor key SDK. The SDK's key service cannot be had here,
 * so each operation answers {@link #RET_UNAVAILABLE} through the SDK's result callback.
 */
public class MoKeySignHelper {
    static final int RET_UNAVAILABLE = -1;

    private final Context mContext;

    public MoKeySignHelper(Context context) {
        mContext = context;
    }

    /** Emits 0 when the operation succeeds, else fails with the message for the SDK's code. */
    public Observable<Integer> run(String operation, String safePwd) {
        return Observable.create(subscriber -> new SignResultCallback(this, subscriber)
                .onUserSignResult(RET_UNAVAILABLE, operation));
    }

    /** The message shown for an SDK result code. */
    public String getErrorMessage(int ret) {
        return mContext.getString(R.string.mokey_sdk_error, ret);
    }
}
