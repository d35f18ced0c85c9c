/*
 * Gathers the receivers and a send time, then hands them to the presenter built from the intent's
 * file. The send time is taken from the start time that DateTimeBaseActivity supplies. Receivers
 * come back from ContactSelector through DataKeeper under the request code, not through the result
 * intent. publish checks for receivers and then runs checkTimeRange before it builds the request.
 * The presenter reports back through showProgress, showMessage and onRetry.
 */
package cn.telvobex.feep.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.addressbook.selection.ContactSelector;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.knowledge.contract.SimpleView;
import cn.telvobex.feep.knowledge.folder.PublishPresenter;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a knowledge file to the people picked in the address book from the start time set,
 * through PublishPresenter: the file id is the publication's message and file id, the file name
 * its files, the folder its business id, the people's ids (comma list) its users.
 */
public class PublishFileActivity extends DateTimeBaseActivity implements SimpleView {
    private static final String EXTRA_FILE = "file";
    private static final String EXTRA_FOLDER_ID = "folder_id";
    /**
     * Used both as the selector's request code and as its DataKeeper key, so onActivityResult
     * finds the list under the same number.
     */
    private static final int CODE_RECEIVERS = 5001;

    private FileAndFolder file;
    private PublishPresenter presenter;
    private TextView receiversView;
    private View progressBar;
    /**
     * Starts empty so publish refuses until a selection arrives; each selector result replaces it
     * as a whole instead of merging.
     */
    private List<Contact> receivers = new ArrayList<>();

    /** Opens the screen for a file of the folder. */
    public static void start(Context context, FileAndFolder file, String folderId) {
        context.startActivity(new Intent(context, PublishFileActivity.class).putExtra(EXTRA_FILE, file).putExtra(EXTRA_FOLDER_ID, folderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set; the presenter takes the file's id and title here, and
        // bindView and publish also read file.
        file = (FileAndFolder) getIntent().getSerializableExtra(EXTRA_FILE);
        presenter = new PublishPresenter(this, file.fileid, file.title);
        setContentView(R.layout.knowledge_public_file);
    }

    @Override
    public void bindView() {
        super.bindView();
        receiversView = findViewById(R.id.tvReceivers);
        progressBar = findViewById(R.id.progressBar);
        ((TextView) findViewById(R.id.tvFileName)).setText(file.title);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        receiversView.setOnClickListener(v -> new ContactSelector(this).requestCode(CODE_RECEIVERS).dataKey(CODE_RECEIVERS)
                .enableMultiSelect().title(getString(R.string.knowledge_receivers)).start());
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.knowledge_publish_title);
        toolbar.setRightText(R.string.knowledge_publish);
        toolbar.setRightTextClickListener(v -> publish());
    }

    private void publish() {
        // An empty selection stops here with a toast, before the time range is checked.
        if (receivers.isEmpty()) {
            showMessage(R.string.knowledge_receivers_empty);
            return;
        }
        // checkTimeRange comes from DateTimeBaseActivity; when it returns false, nothing is sent.
        if (!checkTimeRange()) return;
        StringBuilder ids = new StringBuilder();
        // The comma is added only once the builder already holds text, so it falls between ids:
        // ids u1 and u2 give "u1,u2".
        for (Contact c : receivers) ids.append(ids.length() > 0 ? "," : "").append(c.userId);
        // The send time is the start calendar's instant formatted by DateUtil; no end time is
        // sent.
        String sendTime = DateUtil.formatTimeForDetail(startCalendar.getTimeInMillis());
        presenter.onDownloadResult(file.fileid, getIntent().getStringExtra(EXTRA_FOLDER_ID), ids.toString(), sendTime);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or nothing kept under CODE_RECEIVERS, leaves the previous
        // receivers in place; resultCode is not consulted.
        if (requestCode != CODE_RECEIVERS || DataKeeper.getInstance().getKeepDatas(CODE_RECEIVERS) == null) return;
        receivers = (List<Contact>) DataKeeper.getInstance().getKeepDatas(CODE_RECEIVERS);
        StringBuilder names = new StringBuilder();
        // Names are shown joined by a full-width comma, so two contacts read "name1，name2".
        for (Contact c : receivers) names.append(names.length() > 0 ? "，" : "").append(c.name);
        receiversView.setText(names);
    }

    @Override
    public void onStartBeforeMin() {
        showMessage(R.string.knowledge_start_before_now);
    }

    @Override
    public void onEndTimeInvalid() {
        showMessage(R.string.knowledge_end_before_start);
    }

    @Override
    public void showProgress(boolean shouldShow) {
        progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(int messageResId) {
        FEToast.showMessage(getString(messageResId));
    }

    /** The file is published: the screen closes. */
    @Override
    public void onRetry() {
        finish();
    }
}
