package cn.telvobex.feep.knowledge.contract;

import android.content.Intent;

import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

/**
 * Paged FileAndFolder list view for a folder screen. Beyond paging it controls search and create
 * availability, the title, an edit mode, a selected-of-total count and a toolbar, and it can start
 * an Intent or close itself.
 */
public interface FolderListView extends PagedListView<FileAndFolder> {

    void showConfirmDialog(int requestId, ConfirmDialog.Listener listener);

    void startIntent(Intent intent);

    void setSearchEnabled(boolean enabled);

    void setCreateEnabled(boolean enabled);

    void setButtonsVisible(boolean visible, boolean showSearch);

    void setTitle(String title);

    /**
     * Seven booleans, told apart only by position: the toolbar's own visibility, then the upload,
     * create, move, delete, download and share actions.
     */
    void setToolbarState(boolean visible, boolean showUpload, boolean showCreate, boolean showMove, boolean showDelete, boolean showDownload, boolean showShare);

    void finish();

    void setEditable(boolean enabled);

    void setSelectionCount(int total, int selected);
}
