/*
 * Android screen that forwards a collaboration item with an opinion text. A TransmitPresenter
 * reads the item from the launching Intent and reports back through the TransmitView callbacks
 * that fill the labels. bindListener uses the presenter and voice helper built in bindData, so
 * bindData has to run first. On confirm, the typed opinion and the switch state are copied into
 * the presenter's Collaboration before it submits, while a loading dialog shows progress. Voice
 * input needs RECORD_AUDIO, requested with code 115, and recording starts only in the method
 * annotated with that code.
 */
package cn.telvobex.feep.collaboration.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.collaboration.model.Collaboration;
import cn.telvobex.feep.waitingsend.TransmitPresenter;
import cn.telvobex.feep.waitingsend.TransmitView;
import cn.telvobex.feep.commonality.voice.VoiceInputHelper;
import cn.telvobex.feep.core.base.component.BaseEditableActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;

import com.telvobex.lizhu.WisdomParkPDA.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class TransmitActivity extends BaseEditableActivity implements TransmitView {

    private TextView titleText;
    private EditText contentEdit;
    private TextView wordCount;
    private Button voiceButton;
    private TextView flowText;
    private TextView attachmentText;
    private TextView associationText;
    private UISwitchButton transmitSwitch;
    private Button confirmButton;
    private TransmitPresenter presenter;
    private VoiceInputHelper voiceHelper;

    private LoadingDialog loadingDialog;


    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.transmit);
        // Leaving asks for confirmation when hasUnsavedContent finds anything; otherwise the
        // screen closes at once.
        toolbar.setNavigationOnClickListener(v -> {
            if(hasUnsavedContent()) {
                showExitConfirm();
            }
            else{
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order is
        // required.
        supportRequestWindowFeature(Window.FEATURE_ACTION_MODE_OVERLAY);
        setContentView(R.layout.collaboration_transmitoption);
    }

    @Override
    public void bindData() {
        super.bindData();
        voiceHelper = new VoiceInputHelper(this);
        presenter = new TransmitPresenter(this, false);
        presenter.init(getIntent());
    }

    @Override
    public void bindView() {
        super.bindView();
        contentEdit = (EditText) findViewById(R.id.etContent);
        voiceButton = (Button) findViewById(R.id.btVoice);
        titleText = (TextView) findViewById(R.id.tv_title);
        flowText = (TextView) findViewById(R.id.tv_flow);
        attachmentText = (TextView) findViewById(R.id.tv_attachment);
        associationText = (TextView) findViewById(R.id.tv_association);
        transmitSwitch = (UISwitchButton) findViewById(R.id.btTransmit);
        confirmButton = (Button) findViewById(R.id.btConfirm);
        // The switch starts off, so isChangeIdea is sent as "0" unless the user turns it on.
        transmitSwitch.setChecked(false);
        // The association row is made visible only when DeviceFeature reports feature 9 enabled.
        if (DeviceFeature.isEnabled(9)) {
            View lv_association = findViewById(R.id.lv_association);
            lv_association.setVisibility(View.VISIBLE);
        }
        wordCount = (TextView) findViewById(R.id.content_num);
        // The counter starts at the full limit of 500 characters remaining.
        wordCount.setText(String.format(getResources().getString(R.string.words_can_input), 500));
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Recording does not start here; it waits for the permission grant. Focus moves to the
        // editor so recognised text lands in it.
        voiceButton.setOnClickListener(v -> {
            requestRecordPermission();
            contentEdit.requestFocus();
        });
        // The confirm handler makes the same selectFlow call with argument 4 when no flow is
        // chosen yet.
        flowText.setOnClickListener(v -> presenter.selectFlow(TransmitActivity.this, 4));
        attachmentText.setOnClickListener(v -> presenter.selectAttachment(TransmitActivity.this));
        associationText.setOnClickListener(v -> presenter.selectAssociation(TransmitActivity.this));
        // Ignore repeated taps on the confirm button within one second
        RxView.clicks(confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                     // Without a flow the submit is refused: the user gets a hint and the flow
                     // picker opens. fillCollaboration must come before submit so the latest text
                     // and switch state are sent.
                     if (presenter.hasFlow()) {
                        fillCollaboration();
                        presenter.submit(TransmitActivity.this);
                     } else {
                        FEToast.showMessage(getString(R.string.collaboration_add_flow));
                        presenter.selectFlow(TransmitActivity.this, 4);
                     }
                 },
                 Throwable::printStackTrace);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This uses the editor's whole length, not the changed span. With 120 characters
                // the label shows 500 - 120 = 380. Above 500 the label is not updated and keeps
                // its last value.
                int num = contentEdit.getText().length();
                if (num <= 500) {
                    wordCount.setText(String.format(getResources().getString(R.string.words_can_input), 500 - num));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Recognised speech is inserted at the current cursor position rather than appended.
        voiceHelper.setOnResultListener(s -> VoiceInputHelper.insertText(contentEdit, s, contentEdit.getSelectionStart()));
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed before a new one replaces the reference. The new dialog
        // cannot be cancelled by the user.
        hideLoading();
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this);
        builder.setCancelable(false);
        loadingDialog = builder.build();
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress(int flowState) {
        // Progress updates are dropped when no loading dialog has been created.
        if (loadingDialog != null) {
            loadingDialog.updateProgress(flowState);
        }
    }

    @Override
    public void showFlowState(boolean hasFlow) {
        flowText.setText(!hasFlow ? R.string.collaboration_flow_not : R.string.collaboration_flow_yes);
    }

    @Override
    public void showTips(String[] tips) {
    }

    @Override
    public void showCollaboration(Collaboration transmitCollaboration) {
        // The title line is written only for a non-empty title, with the hint text placed before
        // it.
        if (!TextUtils.isEmpty(transmitCollaboration.title)) {
            titleText.setText(getString(R.string.title_hint) + transmitCollaboration.title);
        }
    }

    @Override
    public void showAttachmentCount(int count) {
        // A count of 0 shows the plain label; any other count is formatted into the text, e.g. 3
        // attachments.
        attachmentText.setText(
                count == 0 ? getString(R.string.collaboration_attachment)
                        : String.format(getString(R.string.collaboration_has_attachment), count));
    }

    @Override
    public void showAssociationCount(int count) {
        associationText.setText(
                count == 0 ? getString(R.string.collaboration_matters)
                        : String.format(getString(R.string.collaboration_has_matters), count));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks cover the case where the dialog or the helper was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (voiceHelper != null) {
            voiceHelper.destroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the presenter can handle results for the requests it started.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    private boolean hasUnsavedContent() {
        // Content counts as unsaved when the title label has text, a flow is chosen or attachments
        // exist. The opinion typed in contentEdit is not checked.
        return !TextUtils.isEmpty(titleText.getText().toString())
                || presenter.hasFlow()
                || presenter.hasAttachments();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This applies the same check as the toolbar arrow. Returning true consumes the back key
        // so the confirmation shows instead of closing.
        if(keyCode == KeyEvent.KEYCODE_BACK && hasUnsavedContent()){
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void fillCollaboration(){
        Collaboration detail = presenter.getCollaboration();
        // The switch is encoded as the string "1" or "0", and the opinion is stored trimmed.
        detail.isChangeIdea = transmitSwitch.isChecked() ? "1" : "0";
        detail.setOption(contentEdit.getText().toString().trim());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper receives the result so it can call the @PermissionGranted method whose
        // code matches.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 115 must match the requestCode set in requestRecordPermission, or this method is never
     * reached.
     */
    @PermissionGranted(115)
    public void onRecordPermissionGranted() {
        // The null check guards against a grant arriving before bindData created the helper.
        if (voiceHelper != null) {
            voiceHelper.start();
        }
    }

    private void requestRecordPermission() {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        String[] permission = new String[] {Manifest.permission.RECORD_AUDIO};
        builder.permissions(permission);
        // This rationale text is handed to the helper together with the RECORD_AUDIO request.
        builder.rationale(getResources().getString(R.string.permission_rationale_record));
        builder.requestCode(115);
        builder.request();
    }

    @Override
    public void showAssignUsers(String assignUsers) {
    }
}
