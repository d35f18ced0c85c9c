/*
 * Runs a file picker whose layout is built in code: a path label, a list of the current folder's
 * entries and a confirm button. It starts at the external storage root. Tapping a folder opens it,
 * tapping a file toggles it through FileBrowserPresenter, and back walks up one folder at a time.
 * The presenter holds the file list the adapter shows and the selected paths, which confirm
 * returns along with the untouched network attachments.
 */
package cn.telvobex.feep.media.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.files.FileBrowserPresenter;
import cn.telvobex.feep.media.files.FileItem;
import cn.telvobex.feep.media.files.FileListCallback;
import cn.telvobex.feep.media.files.adapter.FileSelectionAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The local file picker: browses the device's storage from its root, selects files up to the
 * limit, and returns the selected paths ("extra_local_file") together with the network
 * attachments it was given ("extra_network_file").
 */
public class AttachmentPicker extends AppCompatActivity implements FileListCallback {

    public static final String EXTRA_NETWORK = "extra_network_file";

    private FileBrowserPresenter presenter;
    private FileSelectionAdapter adapter;
    private TextView pathView;
    private File root;
    private File current;

    /** Opens the picker with the files already chosen; the result comes to onActivityResult. */
    public static void start(Activity activity, List<String> localPaths, List<NetworkAttachment> networkAttachments, int requestCode) {
        Intent intent = new Intent(activity, AttachmentPicker.class);
        // Null lists become empty ones, and given lists are copied into the ArrayLists the intent
        // extras require.
        intent.putStringArrayListExtra(BaseFilter.EXTRA_SELECTED, localPaths == null ? new ArrayList<>() : new ArrayList<>(localPaths));
        intent.putParcelableArrayListExtra(EXTRA_NETWORK, networkAttachments == null ? new ArrayList<>() : new ArrayList<Parcelable>(networkAttachments));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        layout.addView(pathView);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Height 0 with weight 1 gives the list all the height the label and button leave.
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> finishWithSelection());
        layout.addView(confirm);
        setContentView(layout);

        // The presenter is built from the starting intent before the adapter, because the adapter
        // is handed the presenter's own files list.
        presenter = new FileBrowserPresenter(this, getIntent());
        adapter = new FileSelectionAdapter(presenter.getFiles(), false);
        adapter.setCheckListener(this::onItemCheck);
        list.setAdapter(adapter);
        root = Environment.getExternalStorageDirectory();
        open(root);
    }

    /**
     * A folder row navigates instead of selecting and answers -1. A file row answers
     * toggleSelection's result to the adapter, and a result of 0 also shows the limit message.
     */
    private int onItemCheck(FileItem item) {
        if (item.isDirectory()) {
            open(new File(item.path));
            return -1;
        }
        int result = presenter.toggleSelection(item);
        if (result == 0) {
            FEToast.showMessage("已达到可选文件数的上限");
        }
        return result;
    }

    private void open(File dir) {
        // current is set before loading, so onBackPressed knows which folder is shown.
        current = dir;
        pathView.setText(dir.getPath());
        presenter.loadDirectory(dir.getPath());
    }

    @Override
    public void onFilesLoaded(List<FileItem> files) {
        adapter.setFiles(files == null ? new ArrayList<>() : files);
    }

    @Override
    public void onBackPressed() {
        // Back goes up one folder until it reaches the storage root or a folder with no parent,
        // and only then leaves the picker; File.equals compares the paths.
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            open(current.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        data.putStringArrayListExtra(BaseFilter.EXTRA_SELECTED, new ArrayList<>(presenter.getSelectedPaths()));
        // The network attachments go back exactly as start passed them in.
        data.putParcelableArrayListExtra(EXTRA_NETWORK, getIntent().getParcelableArrayListExtra(EXTRA_NETWORK));
        setResult(RESULT_OK, data);
        finish();
    }
}
