package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.core.dialog.ConfirmDialog;

/**
 * Adds a confirm dialog keyed by request id to ListView2, for any item type.
 */
public interface ConfirmListView<T> extends ListView2<T> {
    void showConfirmDialog(int requestId, ConfirmDialog.Listener listener);
}
