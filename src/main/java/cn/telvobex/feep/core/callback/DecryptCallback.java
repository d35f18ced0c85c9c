package cn.telvobex.feep.core.callback;

import java.io.File;

/** Result of decrypting a downloaded attachment. */
public interface DecryptCallback {
    void onDecryptSuccess(File desFile);

    void onDecryptFailed();

    /** Percent of the file decrypted so far. */
    default void onDecryptProgressChange(int progress) {
    }
}
