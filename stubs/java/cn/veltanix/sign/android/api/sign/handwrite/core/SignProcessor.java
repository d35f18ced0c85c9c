package cn.veltanix.sign.android.api.sign.handwrite.core;

import android.graphics.Bitmap;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): takes one handwritten signature. */
public interface SignProcessor {
    void start();

    void setListener(SignEventListener listener);

    Bitmap getSignBitmap(int style);
}
