package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.core.dialog.EditTextDialog;

/**
 * Upload screen contract covering start, cancel, result and error. The result carries a request
 * type, a count, a message and an EditTextDialog confirm listener.
 */
public interface AttachmentUploadView extends MessageView {
    void showUploadResult(int requestType, int count, String message, EditTextDialog.ConfirmListener listener);

    void showUploadError(String message);

    void hideUploading();

    void onUploadStart();

    void onUploadCancel();
}
