package cn.veltanix.sign.android.api;

import cn.veltanix.sign.android.api.domain.SignResult;
import cn.veltanix.sign.android.api.domain.SignatureType;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): the handwriting signature's callbacks. */
public final class Interface {

    private Interface() {
    }

    /** Told a finished or cancelled signature. */
    public interface OnTrustSignResultListener {
        void onSignResult(SignResult result);

        void onCancel(int signIndex, SignatureType type);
    }
}
