package cn.telvobex.feep.email.compose;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailReplyResponse;
import cn.telvobex.android.protocol.entity.EmailSendDoRequest;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

/**
 * Writes a new mail, or a reply or forward of the mail given by id (extras mail_id, folder, type:
 * "3" reply, "1" forward). Receivers come as comma lists of ids and names (to_ids, to_names).
 */
public class EmailComposeActivity extends BaseActivity implements EmailReplyView {
    public static final String EXTRA_MAIL_ID = "mail_id";
    public static final String EXTRA_FOLDER = "folder";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TO_IDS = "to_ids";
    public static final String EXTRA_TO_NAMES = "to_names";

    private EmailComposePresenter presenter;
    private FEToolbar toolbar;
    private EditText titleView;
    private EditText contentView;
    private View progressBar;
    private String toIds;
    private String toNames;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toIds = getIntent().getStringExtra(EXTRA_TO_IDS);
        toNames = getIntent().getStringExtra(EXTRA_TO_NAMES);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        setContentView(R.layout.email_compose_activity);
        ((TextView) findViewById(R.id.tvReceivers)).setText(toNames);
        presenter = new EmailComposePresenter(getIntent().getStringExtra(EXTRA_MAIL_ID), getIntent().getStringExtra(EXTRA_FOLDER),
                type, null, this);
        presenter.initView();
    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        titleView = (EditText) findViewById(R.id.etTitle);
        contentView = (EditText) findViewById(R.id.etContent);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setRightText(R.string.email_send);
        toolbar.setRightTextClickListener(v -> send());
    }

    /** Checks the receivers and the subject, then sends. */
    private void send() {
        List<Contact> receivers = presenter.buildRecipients(toIds, toNames,
                TextUtils.equals(type, "3") ? EmailComposePresenter.parsePersons(toIds, toNames) : null);
        if (receivers == null) {
            showMessage(getString(R.string.email_receiver_empty));
            return;
        }
        String title = titleView.getText().toString().trim();
        if (title.isEmpty()) {
            showMessage(getString(R.string.email_title_empty));
            return;
        }
        EmailSendDoRequest request = new EmailSendDoRequest();
        request.receivers = receivers;
        request.title = title;
        request.content = contentView.getText().toString();
        presenter.sendNewEmail(request, "send");
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showReplyResult(EmailReplyResponse response) {
    }

    @Override
    public void showError(RequestError error) {
        showMessage(error.getErrorMessage());
    }

    @Override
    public void showErrorWithCode(RequestError error, int errorCode) {
        showMessage(TextUtils.isEmpty(error.getErrorMessage()) ? getString(R.string.lbl_text_mail_send_failed) : error.getErrorMessage());
    }

    @Override
    public void showSendResult(CommonResponse response) {
        showMessage(getString(R.string.email_send_success));
        finish();
    }

    @Override
    public void showMessage(String message) {
        FEToast.showMessage(message);
    }

    @Override
    public void showReplyError(RequestError error) {
        showMessage(error.getErrorMessage());
    }

    @Override
    public void showProgress(int progress) {
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }
}
