package cn.veltanix.sign.android.api.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.veltanix.sign.android.api.environment.SdkEnvironment;
import cn.veltanix.sign.android.api.sign.handwrite.core.SignEventListener;
import cn.veltanix.sign.android.api.sign.handwrite.core.SignProcessor;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the built-in handwriting pad; it has no pad to show here, so a signature started is cancelled. */
class DefaultSigner implements SignProcessor {

    private final UserSignConfig mConfig;
    private SignEventListener mListener;
    private boolean mStarted;

    DefaultSigner(Context context, UserSignConfig config, SdkEnvironment environment) {
        mConfig = config;
    }

    @Override
    public void start() {
        mStarted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) mListener.onCancel();
        });
    }

    @Override
    public void setListener(SignEventListener listener) {
        mListener = listener;
    }

    /** An empty canvas of the configured size. */
    @Override
    public Bitmap getSignBitmap(int style) {
        return Bitmap.createBitmap(mConfig.getCanvasWidth(), mConfig.getCanvasHeight(), Bitmap.Config.ARGB_8888);
    }
}
