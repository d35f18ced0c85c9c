/*
 * Shows upload state and percent progress; UploadCallback reports an error message or completion.
 */
package cn.telvobex.feep.location.contract;

public interface UploadView {
    void showUploading();

    void setUploadProgress(int percent);

    interface UploadCallback {
        void onUploadError(String msg);

        void onCompleted();
    }
}
