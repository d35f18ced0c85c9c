/*
 * The view side of FolderListPresenter for one folder. onCreate hands the presenter the folder
 * manager and asks for the first page. The presenter then calls back through FileFolderListView
 * and AttachmentUploadView to fill the adapter, show progress or the empty text, and enable the
 * action buttons. Checked rows are kept as isChoice on the FileAndFolder objects in the adapter's
 * list, and each action button hands that whole list to the presenter. The next page is requested
 * when scrolling stops at the bottom while canPullUp is set.
 */
package cn.telvobex.feep.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.dialog.EditTextDialog;
import cn.telvobex.feep.knowledge.adapter.KnowledgeBaseAdapter;
import cn.telvobex.feep.knowledge.contract.AttachmentUploadView;
import cn.telvobex.feep.knowledge.contract.FileFolderListView;
import cn.telvobex.feep.knowledge.folder.FolderListPresenter;
import cn.telvobex.feep.knowledge.model.FileAndFolder;
import cn.telvobex.feep.knowledge.model.Folder;
import cn.telvobex.feep.knowledge.model.FolderManager;
import cn.telvobex.feep.knowledge.view.SelectionDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One knowledge folder: its files and sub-folders page by page (a tapped folder opens), and, as
 * the user's rights allow, create, rename, move and delete of the checked rows; a checked file is
 * published. The toolbar's menu opens the search and the published and received lists.
 */
public class FolderFileListActivity extends BaseActivity implements FileFolderListView, AttachmentUploadView {
    /**
     * Key of the Serializable FolderManager that start puts in the intent.
     */
    static final String EXTRA_MANAGER = "folder_manager";

    private FolderListPresenter presenter;
    private FolderManager manager;
    /**
     * An inner adapter: it reads multiSelect and calls toggle on this activity.
     */
    private final FileAdapter adapter = new FileAdapter();
    private View progressBar;
    private TextView emptyView;
    private View renameButton;
    private View moveButton;
    private View deleteButton;
    private View publishButton;
    /**
     * While true, rows show checkboxes and a tap on a file row checks it.
     */
    private boolean multiSelect;
    /**
     * Set by the presenter and by a failed load-more; it guards the end-of-list request.
     */
    private boolean canPullUp;

    /** Opens the folder of the manager. */
    public static void start(Context context, FolderManager manager) {
        context.startActivity(new Intent(context, FolderFileListActivity.class).putExtra(EXTRA_MANAGER, manager));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = (FolderManager) getIntent().getSerializableExtra(EXTRA_MANAGER);
        // Without the extra, the screen falls back to a manager built from fixed values and the
        // knowledge title.
        if (manager == null) manager = new FolderManager(2, true, Folder.create(null, "0", getString(R.string.knowledge_title), 0));
        setContentView(R.layout.knowledge_folder_activity);
        presenter = new FolderListPresenter(manager, this, this);
        presenter.refreshListData();
    }

    @Override
    public void bindView() {
        progressBar = findViewById(R.id.progressBar);
        emptyView = (TextView) findViewById(R.id.tvEmpty);
        renameButton = findViewById(R.id.btnRename);
        moveButton = findViewById(R.id.btnMove);
        deleteButton = findViewById(R.id.btnDelete);
        publishButton = findViewById(R.id.btnPublish);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Only when scrolling stops and the list cannot scroll further down. The flag is
                // cleared first, so a later idle event does not ask again until it is set once
                // more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canPullUp && !view.canScrollVertically(1)) {
                    canPullUp = false;
                    presenter.release();
                }
            }
        });
    }

    @Override
    public void bindListener() {
        // The user id is read once, when the listeners are bound, and passed to create and rename.
        String userId = CoreZygote.getLoginUser().getUserId();
        findViewById(R.id.btnCreate).setOnClickListener(v -> presenter.onKeywordChanged(userId));
        // The actions get every row, with the checked rows marked by isChoice.
        renameButton.setOnClickListener(v -> presenter.onItemsRenamed(userId, adapter.getDataList()));
        moveButton.setOnClickListener(v -> presenter.onItemsChosen(this, adapter.getDataList()));
        deleteButton.setOnClickListener(v -> presenter.onItemsRemoved(adapter.getDataList()));
        publishButton.setOnClickListener(v -> {
            // One PublishFileActivity opens for each checked row; toggle enables the button only
            // when exactly one file is checked.
            for (FileAndFolder row : adapter.getDataList()) if (row.isChoice) PublishFileActivity.start(this, row, manager.folder.id);
        });
        // A folder opens; in multi-select a file row, and any row's checkbox, checks the row.
        adapter.setOnItemClickListener((view, item) -> {
            if (item.isFolder()) {
                presenter.onFolderClick(this, item);
            } else if (multiSelect) {
                toggle(item);
            }
        });
    }

    /**
     * Flips the row, collects every checked row, and passes their count and list to
     * presenter.onPageLoaded.
     */
    private void toggle(FileAndFolder item) {
        item.isChoice = !item.isChoice;
        adapter.notifyDataSetChanged();
        List<FileAndFolder> selected = new ArrayList<>();
        for (FileAndFolder row : adapter.getDataList()) if (row.isChoice) selected.add(row);
        presenter.onPageLoaded(selected.size(), selected);
        // Checking a row keeps multi-select on and redraws the checkboxes.
        setMultiSelect(true);
        // Set last, because the presenter's callback can reach setActionState, which turns publish
        // off. Example: one file checked enables it; a file and a folder, or a single folder,
        // leave it off.
        publishButton.setEnabled(selected.size() == 1 && !selected.get(0).isFolder());
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(manager.folder.name);
        toolbar.setRightText(R.string.knowledge_more);
        toolbar.setRightTextClickListener(v -> new SelectionDialog(this, Arrays.asList(getString(R.string.knowledge_search),
                getString(R.string.knowledge_published), getString(R.string.knowledge_received)), item -> {
            // The picked item is matched by its label. Search opens with the manager's type; any
            // other label opens the published list, or the received list when it is not the
            // published label.
            if (item.equals(getString(R.string.knowledge_search))) SearchFileActivity.start(this, manager.type);
            else PublishedFileListActivity.start(this, item.equals(getString(R.string.knowledge_published))
                    ? PublishedFileListActivity.TYPE_PUBLISHED : PublishedFileListActivity.TYPE_RECEIVED);
        }).show());
    }

    @Override
    public void refreshListData(List<FileAndFolder> list) {
        emptyView.setVisibility(View.GONE);
        adapter.setDataList(list);
        // A fresh list starts with every action button off.
        setActionState(false, false, false, false);
    }

    @Override
    public void loadMoreListData(List<FileAndFolder> list) {
        adapter.addDataList(list);
    }

    @Override
    public void loadMoreListFail() {
        // A failed load-more allows the end-of-list request again.
        canPullUp = true;
    }

    @Override
    public void onLoadComplete() {
        // After an operation finishes, every check is cleared and the buttons are turned off.
        for (FileAndFolder row : adapter.getDataList()) row.isChoice = false;
        adapter.notifyDataSetChanged();
        setActionState(false, false, false, false);
    }

    @Override
    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    @Override
    public void setEmptyView() {
        // The rows are cleared before the empty text is shown.
        adapter.setDataList(null);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefreshLoading(boolean enable) {
        // Refresh loading and general progress share the same progress bar.
        progressBar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(boolean shouldShow) {
        progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(int messageResId) {
        FEToast.showMessage(getString(messageResId));
    }

    @Override
    public void showConfirmDialog(int operationRequest, ConfirmDialog.Listener listener) {
        // operationRequest is a string resource id, used as the dialog's message.
        new ConfirmDialog.Builder(this).setMessage(getString(operationRequest))
                .setPositiveButton(getString(R.string.knowledge_confirm), listener).setNegativeButton(getString(R.string.cancel), null)
                .build().show();
    }

    @Override
    public void setSelectable(boolean enable) {
        // Only the rename button follows selectability.
        renameButton.setEnabled(enable);
    }

    @Override
    public void setCheckable(boolean enable) {
    }

    @Override
    public void setMultiSelect(boolean enable) {
        multiSelect = enable;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setActionState(boolean isEditable, boolean canCancelSelect, boolean canShare, boolean canSelectAll) {
        // isEditable drives rename, canCancelSelect drives delete and canShare drives move;
        // canSelectAll is not used, and publish is always turned off here.
        renameButton.setEnabled(isEditable);
        deleteButton.setEnabled(canCancelSelect);
        moveButton.setEnabled(canShare);
        publishButton.setEnabled(false);
    }

    @Override
    public void showUploadResult(int requestType, int count, String message, EditTextDialog.ConfirmListener listener) {
        // requestType and count are string resource ids, used as the dialog's title and hint.
        new EditTextDialog.Builder(this).setTitle(getString(requestType)).setHint(getString(count)).setCheckBoxText(message)
                .setPositiveButton(getString(R.string.knowledge_confirm), listener).setNegativeButton(getString(R.string.cancel), null)
                .create().show();
    }

    @Override
    public void showUploadError(String message) {
        FEToast.showMessage(message);
    }

    @Override
    public void hideUploading() {
        // Only redraws the rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadStart() {
        // The start of an upload is passed to presenter.onCancel, and a cancelled upload reloads
        // the list.
        presenter.onCancel();
    }

    @Override
    public void onUploadCancel() {
        presenter.refreshListData();
    }

    /** Rows of the folder: a checkbox in multi-select, the name and the update time. */
    private class FileAdapter extends KnowledgeBaseAdapter<FileAndFolder> {
        @Override
        public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FileAndFolder item = getItem(position);
            FileViewHolder viewHolder = (FileViewHolder) holder;
            // Checkboxes show only in multi-select. The click listener is set again on every bind,
            // so a reused holder toggles the row it now shows.
            viewHolder.checkBox.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
            viewHolder.checkBox.setChecked(item.isChoice);
            viewHolder.checkBox.setOnClickListener(v -> toggle(item));
            // Folders show foldername and files show title; all folders share one icon, while a
            // file's icon comes from its filetype.
            viewHolder.fileName.setText(item.isFolder() ? item.foldername : item.title);
            viewHolder.fileTime.setText(item.updatetime);
            viewHolder.fileIcon.setImageResource(item.isFolder() ? R.drawable.file_type_unknown
                    : cn.telvobex.feep.media.common.FileIconResolver.getIconRes(item.filetype));
        }
    }
}
