/*
 * Sends a form to a chosen set of recipients along with an optional note, then closes the screen
 * once the send succeeds. The user picks contacts in a contact selector, and the picked list is
 * passed both ways through DataKeeper under the key CODE_SELECT_PERSON. The note can be typed or
 * dictated, and a counter shows how many characters remain. Confirming joins the recipients' user
 * ids and sends a SendReaderRequest carrying the form id from the launching intent and the
 * reminder flag. A loading dialog that cannot be cancelled stays up until the callback runs.
 * bindListener uses the views from bindView and the voice helper from bindData.
 */
package cn.telvobex.feep.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.SendReaderRequest;
import cn.telvobex.feep.addressbook.selection.ContactSelector;
import cn.telvobex.feep.commonality.voice.VoiceInputHelper;
import cn.telvobex.feep.core.base.component.BaseEditableActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class FormCirculateActivity extends BaseEditableActivity {

    /**
     * Serves both as the selector's request code and as its DataKeeper key; finish removes the
     * data stored under this key.
     */
    private static final int CODE_SELECT_PERSON = 100;
    private static final int REQUEST_RECORD = 115;
    /**
     * The counter updates only while the note length is at or below this value.
     */
    private static final int WORD_COUNT_MAX = 2000;
    private EditText contentInput;
    private TextView wordCountView, personView;
    private Button voiceButton, confirmButton;
    private VoiceInputHelper voiceInput;
    private String formId;
    private LoadingDialog loadingDialog;
    /**
     * Replaced by the list read back from DataKeeper after the selector returns, so it may become
     * null.
     */
    private List<Contact> selectedPersons;
    private UISwitchButton mobileRemindSwitch;

    private void openPersonSelector(List<Contact> historyPersons, int requestCode) {
        // Stores only a non-empty earlier selection, under the same key that is passed below as
        // dataKey.
        if (CommonUtil.nonEmptyList(historyPersons))
            DataKeeper.getInstance().keepDatas(requestCode, historyPersons);
        ContactSelector personSelector = new ContactSelector(this);
        personSelector.requestCode(requestCode);
        personSelector.dataKey(requestCode);
        personSelector.enableMultiSelect();
        personSelector.title(getString(R.string.circulate_select_person));
        personSelector.enableSelectedList();
        personSelector.start();
    }

    private void sendCirculate() {
        if (CommonUtil.isEmptyList(selectedPersons)) {
            FEToast.showMessage(getString(R.string.circulate_select_person_hint));
            // With no recipients, the request is not sent and the selector opens again.
            openPersonSelector(selectedPersons, CODE_SELECT_PERSON);
        } else {
            showLoading();
            StringBuilder sb = new StringBuilder();
            for (Contact entry : selectedPersons) {
                sb.append(entry.userId);
                sb.append(",");
            }
            // Removes the trailing comma. The list is non-empty on this branch, so at least one
            // comma exists. For example, ids a and b give "a,b," and then "a,b".
            sb.deleteCharAt(sb.length() - 1);
            SendReaderRequest headRequest = new SendReaderRequest(sb.toString(), formId,
                    contentInput.getText().toString(), "0", mobileRemindSwitch.isChecked() ? "1" : "0");
            RequestManager.getInstance().request(headRequest, new ResponseCallback<BooleanResponse>() {

                @Override
                public void onCompleted(BooleanResponse booleanResponse) {
                    // The send counts as a success only when the error code is "0" and isSuccess
                    // is set. Any other reply goes to onFailure(null), which shows the same error
                    // toast and hides the dialog.
                    if ("0".equals(booleanResponse.getErrorCode()) && booleanResponse.isSuccess) {
                        FEToast.showMessage(getString(R.string.circulate_send_success));
                        hideLoading();
                        // finish also clears the DataKeeper entry and the selected list.
                        finish();
                    } else {
                        onFailure(null);
                    }
                }

                @Override
                public void onFailure(RequestError exception) {
                    super.onFailure(exception);
                    FEToast.showMessage(getString(R.string.circulate_send_error));
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void bindData() {
        super.bindData();
        voiceInput = new VoiceInputHelper(this);
        // Stays null if the launching intent has no "Form_ID" extra.
        formId = getIntent().getStringExtra("Form_ID");
        selectedPersons = new ArrayList<>();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        voiceButton.setOnClickListener(v -> {
            requestRecordPermission();
            // Gives the note field focus, because dictated text is inserted at its cursor.
            contentInput.requestFocus();
        });
        personView.setOnClickListener(v -> openPersonSelector(selectedPersons, CODE_SELECT_PERSON));
        confirmButton.setOnClickListener(v -> sendCirculate());
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full length instead of the callback arguments. At 1990
                // characters the counter shows 10. At 2001 characters the earlier text stays
                // unchanged.
                int inNum = contentInput.getText().length();
                if (inNum <= WORD_COUNT_MAX) {
                    wordCountView.setText(String.format(getResources().getString(R.string.words_can_input), WORD_COUNT_MAX - inNum));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Inserts each dictated result at the note field's current selection start.
        voiceInput.setInputListener(text -> VoiceInputHelper.insertText(contentInput, text, contentInput.getSelectionStart()));
    }

    @Override
    public void bindView() {
        super.bindView();
        contentInput = (EditText) findViewById(R.id.etContent);
        wordCountView = (TextView) findViewById(R.id.title_num);
        voiceButton = (Button) findViewById(R.id.btVoice);
        personView = (TextView) findViewById(R.id.tv_person);
        confirmButton = (Button) findViewById(R.id.btConfirm);
        mobileRemindSwitch = (UISwitchButton) findViewById(R.id.btMobileRemind);
        // The reminder starts off, so requests send "0" unless the user turns it on.
        mobileRemindSwitch.setChecked(false);
        wordCountView.setText(String.format(getResources().getString(R.string.words_can_input), WORD_COUNT_MAX));
    }

    @Override
    public void finish() {
        super.finish();
        // Removing the stored list stops a stale selection from being read the next time data is
        // fetched with this key.
        DataKeeper.getInstance().removeKeepData(CODE_SELECT_PERSON);
        if (selectedPersons != null)
            selectedPersons.clear();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Setting the field to null makes repeated calls do nothing.
            loadingDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_SELECT_PERSON) {
            // Runs for any result code with this request code and reads the list the selector left
            // under the shared key. The label falls back to the plain text when the list is null
            // or empty.
            selectedPersons = (List<Contact>) DataKeeper.getInstance().getKeepDatas(CODE_SELECT_PERSON);
            personView.setText(CommonUtil.isEmptyList(selectedPersons)
                    ? getString(R.string.circulate_person)
                    : String.format(getString(R.string.circulate_person_has_select), selectedPersons.size()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_circulate);
    }

    private void requestRecordPermission() {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.permissions(new String[]{"android.permission.RECORD_AUDIO"});
        builder.rationale(getResources().getString(R.string.permission_rationale_record));
        builder.requestCode(REQUEST_RECORD);
        builder.request();
    }

    /**
     * PermissionHelper calls this method once it matches the granted request code REQUEST_RECORD.
     */
    @PermissionGranted(REQUEST_RECORD)
    public void onRecordPermissionGranted() {
        if (voiceInput != null) {
            // Recording starts only after the permission is granted, so the voice button by itself
            // only makes the request.
            voiceInput.startRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the helper can call the annotated grant method.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Either note text or at least one recipient counts as input that would be lost on exit.
     */
    private boolean hasUnsavedContent() {
        return !TextUtils.isEmpty(contentInput.getText().toString())
                || !CommonUtil.isEmptyList(selectedPersons);
    }

    public void showLoading() {
        // Dismisses any open dialog first, so only one dialog is ever held in loadingDialog.
        hideLoading();
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        // The dialog cannot be cancelled, which keeps the user from dismissing it while the
        // request is in flight; only the callback hides it.
        builder.setCancelable(false);
        loadingDialog = builder.build();
        loadingDialog.show();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.circulate);
        toolbar.setNavigationOnClickListener(v -> {
            // If there is unsaved input, navigating back asks for confirmation. Otherwise the
            // screen closes straight away.
            if (hasUnsavedContent()) {
                showExitConfirm();
            } else {
                finish();
            }
        });
    }
}
