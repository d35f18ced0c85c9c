/*
 * Shows a FolderMovePresenter's folder listing as a plain list of names and passes the user's
 * choices back to it; the presenter decides which folder is shown and when the screen ends.
 * onCreate reads back the intent extras that start writes, under the same keys, and hands them to
 * the presenter. The presenter's start call begins loading. The presenter then calls back through
 * the FolderView and AttachmentUploadView methods to fill the list, set the title, switch the
 * progress bar and buttons, and show toasts or dialogs. The folders field and the adapter are kept
 * in step, so a tapped row index maps to its Folder.
 */
package cn.telvobex.feep.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.EditTextDialog;
import cn.telvobex.feep.knowledge.contract.AttachmentUploadView;
import cn.telvobex.feep.knowledge.contract.FolderView;
import cn.telvobex.feep.knowledge.folder.FolderMovePresenter;
import cn.telvobex.feep.knowledge.model.Folder;
import cn.telvobex.feep.knowledge.model.FolderManager;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the folder that the chosen files and folders move into: walks down the sub-folders and
 * back up, creates a folder, and moves there.
 */
public class MoveFileAndFolderActivity extends BaseActivity implements FolderView, AttachmentUploadView {

    /**
     * Created once in onCreate from the intent extras; list taps, button taps, back presses and
     * upload cancels all go to it.
     */
    private FolderMovePresenter presenter;
    /**
     * Holds the Folder objects behind the adapter's name strings, in the same order, so one row
     * position indexes both.
     */
    private final List<Folder> folders = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView titleView;
    private View progressBar;
    private View moveButton;
    private View createButton;

    /** Moves the ids (comma-separated) out of the start folder, optionally under a new name. */
    public static void start(Context context, String startFolderId, String ids, String newName,
                             ArrayList<String> excludedNames, FolderManager manager) {
        // The excluded names travel as a Serializable ArrayList and the manager under
        // FolderFileListActivity's key; onCreate reads both back with getSerializableExtra, so
        // FolderManager must stay Serializable.
        context.startActivity(new Intent(context, MoveFileAndFolderActivity.class)
                .putExtra("startFolderId", startFolderId).putExtra("ids", ids).putExtra("newName", newName)
                .putExtra("names", excludedNames).putExtra(FolderFileListActivity.EXTRA_MANAGER, manager));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_move_activity);
        Intent intent = getIntent();
        // getSerializableExtra returns Object, hence the unchecked cast of the names list that the
        // annotation silences; an absent extra reaches the presenter as null.
        presenter = new FolderMovePresenter(this, this, (FolderManager) intent.getSerializableExtra(FolderFileListActivity.EXTRA_MANAGER),
                intent.getStringExtra("startFolderId"), intent.getStringExtra("ids"), intent.getStringExtra("newName"),
                (ArrayList<String>) intent.getSerializableExtra("names"));
        presenter.start();
    }

    @Override
    public void bindView() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        progressBar = findViewById(R.id.progressBar);
        moveButton = findViewById(R.id.btnMove);
        createButton = findViewById(R.id.btnCreate);
        ListView listView = (ListView) findViewById(R.id.listView);
        // Starts with an empty backing list; refreshListData fills it through clear and add.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Takes the id and name from folders at the tapped position, which is valid only because
        // folders mirrors the adapter rows one to one.
        listView.setOnItemClickListener((parent, view, position, id) ->
                presenter.loadFolder(folders.get(position).id, folders.get(position).name));
    }

    @Override
    public void bindListener() {
        moveButton.setOnClickListener(v -> presenter.onPause());
        createButton.setOnClickListener(v -> presenter.onDestroy());
    }

    @Override
    public void onBackPressed() {
        presenter.init();
    }

    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void setEmptyView() {
        // An empty list runs the same clear path, leaving both folders and the adapter with no
        // rows.
        refreshListData(new ArrayList<>());
    }

    @Override
    public void refreshListData(List<Folder> data) {
        // Both collections are cleared and refilled from the same data so positions line up:
        // folders A, B and C become rows 0 to 2, and tapping row 1 loads B.
        folders.clear();
        folders.addAll(data);
        adapter.clear();
        for (Folder folder : data) adapter.add(folder.name);
    }

    @Override
    public void setButtonsState(boolean enabled, boolean visible) {
        // enabled affects only the move button and visible only the create button; GONE also takes
        // the create button out of the layout.
        moveButton.setEnabled(enabled);
        createButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshLoading(boolean enable) {
        // Shares the one progress bar with showProgress, so whichever call comes last decides
        // whether it shows.
        progressBar.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTitle(String title) {
        titleView.setText(title);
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
    public void showUploadResult(int requestType, int count, String message, EditTextDialog.ConfirmListener listener) {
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
    }

    @Override
    public void onUploadStart() {
    }

    @Override
    public void onUploadCancel() {
        // A cancelled upload makes the presenter load the list again.
        presenter.refreshListData();
    }
}
