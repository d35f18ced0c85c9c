package cn.telvobex.feep.core.callback.progress;

/** Told the bytes written so far of an upload body, its length, and whether it is all written. */
public interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength, boolean done);
}
