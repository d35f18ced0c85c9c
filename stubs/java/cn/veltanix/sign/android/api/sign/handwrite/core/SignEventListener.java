package cn.veltanix.sign.android.api.sign.handwrite.core;

/** Stand-in for the vendor signing SDK (partly vendored; the rest cannot be had): told what happens while a signature is written. */
public interface SignEventListener {
    void onStart();

    void onEvidencePic(byte[] picture);

    void onHandwriteDone();

    void onCancel();
}
