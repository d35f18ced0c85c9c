package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.core.dialog.ConfirmDialog;

/**
 * Adds a confirm dialog keyed by request id to PagedListView, for any item type.
 */
public interface ConfirmListView<T> extends PagedListView<T> {
    void showConfirmDialog(int requestId, ConfirmDialog.Listener listener);
}
