/*
 * Acts as the view of an EmailComposePresenter, which is built from the intent's mail id, folder
 * and type and reports back through the show and set methods below. Receivers come from two
 * places: the to_ids/to_names extras, and the picked list. The picked list is filled by
 * RecipientDialog picks arriving over EventBus and by the sender of a replied mail. The presenter
 * holds the attachment paths set from the picker's result. send checks the receivers and the
 * subject, then hands the request to the presenter.
 */
package cn.telvobex.feep.email.compose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.android.protocol.entity.EmailReplyResponse;
import cn.telvobex.android.protocol.entity.EmailSendDoRequest;
import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.commonality.bean.SelectedPerson;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.email.RecipientDialog;
import cn.telvobex.feep.media.common.AttachmentPicker;
import cn.telvobex.feep.media.common.BaseFilter;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new mail, or a reply or forward of the mail given by id (extras mail_id, folder, type:
 * "3" reply, "1" forward). Receivers come as comma lists of ids and names (to_ids, to_names), are
 * picked from the address book in RecipientDialog (the user first), and for a reply the sender
 * is one; attachments come from the app's file picker.
 */
public class EmailComposeActivity extends BaseActivity implements EmailReplyView {
    public static final String EXTRA_MAIL_ID = "mail_id";
    public static final String EXTRA_FOLDER = "folder";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TO_IDS = "to_ids";
    public static final String EXTRA_TO_NAMES = "to_names";
    /**
     * Ties the file picker's result to onActivityResult.
     */
    private static final int CODE_ATTACHMENT = 301;

    private EmailComposePresenter presenter;
    private FEToolbar toolbar;
    private EditText titleView;
    private EditText contentView;
    private View progressBar;
    private String toIds;
    private String toNames;
    private String type;
    private TextView receiversView;
    private TextView attachmentsView;
    /**
     * Contacts listed in the last dialog, without the user; onRecipientPicked maps a picked name
     * back to an id through them.
     */
    private final List<Contact> candidates = new ArrayList<>();
    /**
     * Receivers added on this screen; addReceiver lets in no two with the same userId.
     */
    private final List<SelectedPerson> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toIds and toNames are null when the extras are absent, as for a new mail opened from the
        // inbox toolbar.
        toIds = getIntent().getStringExtra(EXTRA_TO_IDS);
        toNames = getIntent().getStringExtra(EXTRA_TO_NAMES);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        setContentView(R.layout.email_compose_activity);
        // receiversView is set only in bindView, which must have run by this line, or this call
        // throws.
        receiversView.setText(toNames);
        presenter = new EmailComposePresenter(getIntent().getStringExtra(EXTRA_MAIL_ID), getIntent().getStringExtra(EXTRA_FOLDER),
                type, null, this);
        presenter.initView();
        // Registered after the presenter exists and unregistered in onDestroy, so picks reach only
        // a living screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        titleView = (EditText) findViewById(R.id.etTitle);
        contentView = (EditText) findViewById(R.id.etContent);
        progressBar = findViewById(R.id.progressBar);
        receiversView = findViewById(R.id.tvReceivers);
        attachmentsView = findViewById(R.id.tvAttachments);
    }

    @Override
    public void bindListener() {
        receiversView.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            // The user's own name comes first in the list; the same user is then left out of the
            // contacts below.
            names.add(CoreZygote.getLoginUserServices().getUserName());
            candidates.clear();
            for (Contact c : ContactRepository.getInstance().queryAllContacts()) {
                if (TextUtils.equals(c.userId, CoreZygote.getLoginUserServices().getUserId())) continue;
                candidates.add(c);
                names.add(c.name);
            }
            RecipientDialog dialog = new RecipientDialog();
            dialog.setRecipients(names);
            dialog.show(getSupportFragmentManager(), "recipients");
        });
        // The picker gets the current paths and the request code, so its answer comes back to
        // onActivityResult.
        attachmentsView.setOnClickListener(v -> AttachmentPicker.start(this, presenter.getFilePaths(), null, CODE_ATTACHMENT));
    }

    /** The person picked in RecipientDialog (the user's own name, or a name of the address book) is kept. */
    @Subscribe
    public void onRecipientPicked(RecipientDialog.SelectionEvent event) {
        SelectedPerson person = new SelectedPerson();
        person.userName = event.content;
        // A pick equal to the user's name gets the user's id, but a contact with the same name
        // still overrides it below.
        if (TextUtils.equals(event.content, CoreZygote.getLoginUserServices().getUserName())) {
            person.userId = CoreZygote.getLoginUserServices().getUserId();
        }
        // The last contact with the picked name wins. If candidates A (id 1) and B (id 2) are both
        // named "X", picking "X" gives id 2. No match leaves userId null.
        for (Contact c : candidates) if (TextUtils.equals(c.name, event.content)) person.userId = c.userId;
        addReceiver(person);
    }

    private void addReceiver(SelectedPerson person) {
        // Duplicates are judged by userId alone, so a second person with a null id is dropped as
        // if it were the first.
        for (SelectedPerson p : picked) if (TextUtils.equals(p.userId, person.userId)) return;
        picked.add(person);
        StringBuilder names = new StringBuilder(TextUtils.isEmpty(toNames) ? "" : toNames);
        // The line is rebuilt from toNames plus every pick. toNames "A" with picks B and C reads
        // "A,B,C"; with no toNames it reads "B,C".
        for (SelectedPerson p : picked) names.append(names.length() > 0 ? "," : "").append(p.userName);
        receiversView.setText(names);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker or a missing intent leave the attachments as
        // they were.
        if (requestCode != CODE_ATTACHMENT || resultCode != RESULT_OK || data == null) return;
        List<String> paths = data.getStringArrayListExtra(BaseFilter.EXTRA_SELECTED);
        // A missing list becomes an empty one, so the presenter's paths are replaced even then.
        presenter.setFilePaths(paths == null ? new ArrayList<>() : paths);
        attachmentsView.setText(getString(R.string.email_attachment_count, presenter.getAttachmentCount()));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setRightText(R.string.email_send);
        toolbar.setRightTextClickListener(v -> send());
    }

    /** Checks the receivers and the subject, then sends. */
    private void send() {
        // A null list means there is no receiver; the subject is checked only after the receivers.
        List<Contact> receivers = presenter.buildRecipients(toIds, toNames, picked);
        if (receivers == null) {
            showMessage(getString(R.string.email_receiver_empty));
            return;
        }
        String title = titleView.getText().toString().trim();
        // The subject is trimmed and must not be blank; the body may be empty.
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
        // Only a reply ("3") whose answer names a sender adds that sender, and addReceiver skips
        // the sender if already picked.
        if (!TextUtils.equals(type, "3") || TextUtils.isEmpty(response.sendUserId)) return;
        SelectedPerson sender = new SelectedPerson();
        sender.userId = response.sendUserId;
        sender.userName = response.sendMan;
        addReceiver(sender);
    }

    @Override
    public void showError(RequestError error) {
        showMessage(error.getErrorMessage());
    }

    @Override
    public void showErrorWithCode(RequestError error, int errorCode) {
        // An empty server message falls back to the generic send-failed text.
        showMessage(TextUtils.isEmpty(error.getErrorMessage()) ? getString(R.string.lbl_text_mail_send_failed) : error.getErrorMessage());
    }

    @Override
    public void showSendResult(CommonResponse response) {
        showMessage(getString(R.string.email_send_success));
        // The screen closes right after a successful send.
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

    /**
     * Progress numbers are ignored; only showLoading and hideLoading change the bar.
     */
    @Override
    public void showProgress(int progress) {
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }
}
