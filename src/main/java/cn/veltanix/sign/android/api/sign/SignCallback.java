/*
 * Relays a SignProcessor's events back into the SignController that created it, reading and
 * writing the controller's package-private fields (signer, signing, result, currentConfig,
 * resultListener). When handwriting finishes, it renders the bitmap, stores the PNG bytes and an
 * encrypted copy on the current config, fills the shared SignResult and hands it to the listener,
 * then ends the session. A cancel ends the session and reports the cancel for this callback's sign
 * index.
 */
package cn.veltanix.sign.android.api.sign;

import android.graphics.Bitmap;

import cn.veltanix.sign.android.api.environment.SdkEnvironment;
import cn.veltanix.sign.android.api.domain.EvidenceType;
import cn.veltanix.sign.android.api.domain.SignatureType;
import cn.veltanix.sign.android.api.exceptions.TLogUtils;
import cn.veltanix.sign.android.api.sign.handwrite.core.SignEventListener;
import cn.veltanix.sign.android.api.sign.crypto.util.CryptoUtils;

final class SignCallback implements SignEventListener {
    private SignController owner;
    /**
     * Copied into every result and cancel report, so the listener can tell which config the event
     * belongs to.
     */
    private final int signIndex;

    SignCallback(SignController owner, int signIndex) {
        this.owner = owner;
        this.signIndex = signIndex;
    }

    @Override
    public final void onStart() {
        owner.signing = false;

    }

    @Override
    public final void onEvidencePic(byte[] picture) {
        // Kept on the result object that startSign created; the listener only sees it once
        // onHandwriteDone reports.
        owner.result.setEviPic(picture);
    }

    @Override
    public final void onHandwriteDone() {
        // After a finished or cancelled session signer is null, so a late or repeated done event
        // does nothing.
        if (owner.signer == null) {
            return;
        }
        UserSignConfig config = owner.currentConfig;
        SdkEnvironment environment = owner.environment;
        try {
            Bitmap canvas = owner.signer.getSignBitmap(config.getSignatureStyle());
            byte[] rawPic = SignController.compressPng(canvas);
            config.setSignImage(rawPic);
            CryptoUtils.init();
            config.addEncryptedEvidence(-2, CryptoUtils.encrypt(rawPic),
                    EvidenceType.TYPE_HANDWRITE);
            config.getSignRule().setKWImageIfExists(environment, (int) config.getSignImageWidth(), (int) config.getSignImageHeight());
            if (owner.resultListener != null) {
                owner.result.setSignIndex(this.signIndex);
                owner.result.setSignType(
                        SignatureType.SIGN_TYPE_SIGN);
                owner.result.setResultCode(0);
                owner.result.setSignPic(rawPic);
                if (config.isPointStackEnabled()) {
                    owner.result.setPointStack(config.getPointStack());
                }
                owner.resultListener.onSignResult(owner.result);
            }
            // The session is cleared only on this success path; a throwable skips these lines and
            // leaves signer and signing as they were.
            config.setSignText(null);
            canvas.recycle();
            owner.signer = null;
            owner.signing = false;
            return;
        } catch (Throwable e) {
            String message = e.getMessage();
            if (message != null) {
                TLogUtils.e("TrustSign", message);
            }

            // Only OutOfMemoryError reaches the listener, with code 120404; any other throwable is
            // just logged.
            if (e instanceof OutOfMemoryError) {
                if (owner.resultListener != null) {
                    owner.result.setSignIndex(this.signIndex);
                    owner
                            .result.setSignType(SignatureType.SIGN_TYPE_SIGN);
                    owner.result.setResultCode(120404);
                    owner.resultListener.onSignResult(owner.result);
                }

            }

        }
    }

    @Override
    public final void onCancel() {
        // Cleared before notifying, so startSign's "already signing" check (120403) will not block
        // a new session started from inside onCancel.
        owner.signer = null;
        owner.signing = false;
        if (owner.resultListener != null) {
            owner.resultListener.onCancel(this.signIndex,
                    SignatureType.SIGN_TYPE_SIGN);
        }

    }
}
