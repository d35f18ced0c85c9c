/*
 * Collects a title, free text and a set of receivers for a new collaboration, sends them as one
 * request and closes on success. Tapping the receiver line opens a multi-select contact picker.
 * The picker's choice is read back from DataKeeper under the same code used as the request code,
 * and onActivityResult stores it in mSelected and shows its count. send checks the title and
 * receivers, joins the receivers' user ids and posts the request. The kept selection is cleared
 * only once the server answers with error code "0".
 */
package cn.telvobex.feep.collaboration.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import cn.telvobex.feep.addressbook.selection.ContactSelector;
import cn.telvobex.feep.collaboration.model.NewCollaborationRequest;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.annotations.Route;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * A new collaboration (module 8, route /collaboration/create): title (required), content and the
 * receivers picked from the address book (at least one).
 */
@Route("/collaboration/create")
public class NewCollaborationActivity extends BaseActivity {
    /**
     * Used both as the picker's request code and as the DataKeeper key its selection is read from.
     */
    private static final int CODE_SELECT_PERSON = 101;

    private EditText mTitle, mContent;
    private TextView mReceivers;
    /**
     * Null until the picker first returns; null and empty both count as no receivers.
     */
    private List<Contact> mSelected;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_collaboration);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.collaboration_new_title);
    }

    @Override
    public void bindView() {
        mTitle = (EditText) findViewById(R.id.etCollaborationTitle);
        mContent = (EditText) findViewById(R.id.etContent);
        mReceivers = (TextView) findViewById(R.id.tv_person);
    }

    @Override
    public void bindListener() {
        mReceivers.setOnClickListener(v -> {
            ContactSelector selector = new ContactSelector(this);
            selector.requestCode(CODE_SELECT_PERSON);
            // The key that onActivityResult reads back from DataKeeper.
            selector.dataKey(CODE_SELECT_PERSON);
            selector.enableMultiSelect();
            selector.title(getString(R.string.collaboration_receivers));
            selector.start();
        });
        findViewById(R.id.btConfirm).setOnClickListener(v -> send());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: whatever DataKeeper holds under the key replaces
        // mSelected. An empty or missing list restores the prompt text.
        if (requestCode == CODE_SELECT_PERSON) {
            mSelected = (List<Contact>) DataKeeper.getInstance().getKeepDatas(CODE_SELECT_PERSON);
            mReceivers.setText(CommonUtil.isEmptyList(mSelected) ? getString(R.string.collaboration_receivers)
                    : String.format(getString(R.string.circulate_person_has_select), mSelected.size()));
        }
    }

    private void send() {
        // Trimmed, so a title of only spaces counts as empty; the content is sent untrimmed.
        String title = mTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            FEToast.showMessage(getString(R.string.collaboration_title_empty));
            return;
        }
        if (CommonUtil.isEmptyList(mSelected)) {
            FEToast.showMessage(getString(R.string.collaboration_receivers_empty));
            return;
        }
        // Joins the user ids with commas and no trailing comma, so ids 12 and 34 give "12,34".
        StringBuilder ids = new StringBuilder();
        for (Contact contact : mSelected) {
            if (ids.length() > 0) ids.append(',');
            ids.append(contact.userId);
        }
        NewCollaborationRequest request = new NewCollaborationRequest(title, mContent.getText().toString(), ids.toString());
        RequestManager.getInstance().request(request, new ResponseCallback<ResponseContent>(this) {
            @Override
            public void onCompleted(ResponseContent response) {
                // Any error code other than "0" counts as a failure, and the screen and the
                // selection stay for another try.
                if (!"0".equals(response.getErrorCode())) {
                    FEToast.showMessage(getString(R.string.message_operation_fail));
                    return;
                }
                // Removed only after success, so after a failed send the picker's selection is
                // still in DataKeeper.
                DataKeeper.getInstance().removeKeepData(CODE_SELECT_PERSON);
                finish();
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage(getString(R.string.message_operation_fail));
            }
        });
    }
}
