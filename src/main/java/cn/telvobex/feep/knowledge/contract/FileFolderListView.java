package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

/**
 * Paged FileAndFolder list that adds a confirm dialog keyed by operation request plus selection
 * modes.
 */
public interface FileFolderListView extends PagedListView<FileAndFolder> {
    void showConfirmDialog(int operationRequest, ConfirmDialog.Listener listener);

    void setSelectable(boolean enable);

    void setCheckable(boolean enable);

    void setMultiSelect(boolean enable);

    /**
     * Four positional booleans set edit, cancel-selection, share and select-all availability in
     * one call.
     */
    void setActionState(boolean isEditable, boolean canCancelSelect, boolean canShare, boolean canSelectAll);
    
}
