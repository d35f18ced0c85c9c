/*
 * Shows the inbox in an expandable list through MailBoxAdapter and reloads it each time the screen
 * comes back. A tap opens EmailComposeActivity for that mail, and the toolbar opens it blank. On
 * an answer, the adapter takes the mails and every group is expanded; on failure, a toast shows
 * the error.
 */
package cn.telvobex.feep.email.box;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.android.protocol.entity.EmailListRequest;
import cn.telvobex.android.protocol.entity.EmailListResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.email.adapter.MailBoxAdapter;
import cn.telvobex.feep.email.compose.EmailComposeActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The inbox: mails grouped by day; the toolbar button writes a new mail, a tapped mail is
 * answered.
 */
@Route("/mail/home")
public class EmailHomeActivity extends BaseActivity {

    private MailBoxAdapter adapter;
    private ExpandableListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_home_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list whenever the user returns, for
        // example after sending a mail.
        load();
    }

    @Override
    public void bindView() {
        listView = (ExpandableListView) findViewById(R.id.listView);
        adapter = new MailBoxAdapter(this);
        listView.setAdapter(adapter);
        adapter.setEmptyView(findViewById(R.id.tvEmpty));
    }

    @Override
    public void bindListener() {
        // Type "3" with folder "InBox" asks the compose screen for a reply; the mail is passed
        // only by its id.
        adapter.setMailClickListener(mail -> startActivity(new Intent(this, EmailComposeActivity.class)
                .putExtra(EmailComposeActivity.EXTRA_MAIL_ID, mail.mailId)
                .putExtra(EmailComposeActivity.EXTRA_FOLDER, "InBox")
                .putExtra(EmailComposeActivity.EXTRA_TYPE, "3")));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.email_title_box);
        toolbar.setRightText(R.string.email_write);
        toolbar.setRightTextClickListener(v -> startActivity(new Intent(this, EmailComposeActivity.class)));
    }

    private void load() {
        RequestManager.getInstance().request(new EmailListRequest("InBox", 1, 50), new ResponseCallback<EmailListResponse>(this) {
            @Override
            public void onCompleted(EmailListResponse response) {
                adapter.setMails(response.mails);
                // Groups of an ExpandableListView start collapsed, so each one is opened after new
                // data arrives.
                for (int i = 0; i < adapter.getGroupCount(); i++) listView.expandGroup(i);
            }

            @Override
            public void onFailure(RequestError error) {
                // On failure the adapter keeps whatever mails it showed before.
                FEToast.showMessage(error.getErrorMessage());
            }
        });
    }
}
