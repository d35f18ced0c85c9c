package cn.telvobex.feep.core.http.progress;

/**
 * Progress of a FileUploadTask: called before the upload starts, as bytes are sent, and when the
 * upload fails or is cancelled. All on the main thread; every method may be left out.
 */
public class ProgressCallback {
    public void onPreExecute() {
    }

    public void onProgressUpdate(long progress, long total, boolean done) {
    }

    public void onFailExecute(Throwable throwable) {
    }

    public void onCancel() {
    }
}
