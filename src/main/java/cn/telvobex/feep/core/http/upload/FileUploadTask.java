package cn.telvobex.feep.core.http.upload;

import android.content.Context;

import cn.telvobex.feep.core.http.progress.ProgressCallback;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.FileRequest;

import okhttp3.Call;

/**
 * Uploads a FileRequest (business request plus files under one GUID) through RequestManager,
 * reporting progress to the ProgressCallback and the parsed reply to the ResponseCallback.
 */
public class FileUploadTask {
    private FileRequest request;
    private ProgressCallback progressCallback;
    private ResponseCallback<?> responseCallback;
    private Call call;

    public FileUploadTask(Context context) {
        this(context, false);
    }

    /** The flag is kept as given; the upload runs the same either way. */
    public FileUploadTask(Context context, boolean showProgress) {
    }

    public void setRequest(FileRequest request) {
        this.request = request;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void setResponseCallback(ResponseCallback<?> responseCallback) {
        this.responseCallback = responseCallback;
    }

    /** Starts the upload; callbacks come on the main thread. */
    public void execute() {
        call = RequestManager.getInstance().upload(request, progressCallback, responseCallback);
    }

    /** Stops the upload; neither callback hears of it afterwards except onCancel. */
    public void cancel() {
        if (responseCallback != null) {
            responseCallback.cancel();
        }
        if (call != null) {
            call.cancel();
        }
        if (progressCallback != null) {
            progressCallback.onCancel();
        }
    }
}
