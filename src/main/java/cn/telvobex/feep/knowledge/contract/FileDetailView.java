package cn.telvobex.feep.knowledge.contract;

import android.content.Intent;

import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.knowledge.model.FileDetail;

/**
 * File detail screen contract extending MessageView. It can show a FileDetail, toggle loading,
 * launch an Intent, update one item's status by list position and flag, and show a confirm dialog
 * keyed by request id.
 */
public interface FileDetailView extends MessageView {
    void showFileDetail(FileDetail fileDetail);

    void showLoading(boolean showLoading);

    void openIntent(Intent intent);

    void showItemStatus(int filePosition, int needToOpenFlag);

    void showConfirmDialog(int requestId, ConfirmDialog.Listener listener);
}
