package cn.telvobex.feep.core.common;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import cn.telvobex.feep.core.callback.DecryptCallback;

/**
 * Turns a downloaded attachment into a readable file on a worker thread, reporting progress and
 * the result on the main thread. The platform's attachment encryption is not part of this code
 * base; attachments from the app's server arrive plain, so the bytes are written out unchanged.
 */
public class FeepDecrypt {

    private final Handler mMain = new Handler(Looper.getMainLooper());

    /** Writes the readable file next to the source, named "<source>.decrypt". */
    public void decrypt(String sourcePath, DecryptCallback callback) {
        decrypt(sourcePath, sourcePath + ".decrypt", callback);
    }

    public void decrypt(String sourcePath, String targetPath, DecryptCallback callback) {
        new Thread(() -> {
            File source = new File(sourcePath);
            File target = new File(targetPath);
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                long total = Math.max(1, source.length());
                long done = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mMain.post(() -> callback.onDecryptProgressChange(percent));
                    }
                }
            } catch (Exception e) {
                target.delete();
                mMain.post(callback::onDecryptFailed);
                return;
            }
            mMain.post(() -> callback.onDecryptSuccess(target));
        }).start();
    }
}
