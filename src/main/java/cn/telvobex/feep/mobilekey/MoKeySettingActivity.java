/*
 * Settings screen for a mobile key that shows or hides its options from the state reported by
 * CoreZygote's MoKeyManager and forwards user actions to a MoKeyPresenter. Activation opens
 * MokeyModifyPwActivity in type 1 mode, and the password it returns reaches presenter.activate
 * through onActivityResult under request code 10001. Reset and logout first ask for the safety
 * password in a masked text dialog. Changing the key password goes straight to the presenter.
 */
package cn.telvobex.feep.mobilekey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.EditTextDialog;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.callback.MoKeyManager;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class MoKeySettingActivity extends BaseActivity implements MoKeyView {

    private RelativeLayout modifyFePwLayout;
    private RelativeLayout activeLayout;
    private RelativeLayout changePwLayout;
    private RelativeLayout resetLayout;
    private Button logoutButton;

    private MoKeyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobilekey_setting);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.mokey_setting);
        toolbar.setNavigationIcon(R.drawable.back_left_icon);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void bindView() {
        super.bindView();

        modifyFePwLayout = (RelativeLayout) findViewById(R.id.rlMoidfyFePw);
        activeLayout = (RelativeLayout) findViewById(R.id.rlActive);
        changePwLayout = (RelativeLayout) findViewById(R.id.rlChangePw);
        resetLayout = (RelativeLayout) findViewById(R.id.rlReset);
        logoutButton = (Button) findViewById(R.id.btLogout);
    }

    @Override
    public void bindData() {
        super.bindData();

        // The activity passes itself to the presenter as its MoKeyView.
        presenter = new MoKeyPresenterImpl(this);

        // Sets the first visibility state; it reads the layout fields, so bindView must already
        // have run.
        refreshState();
    }

    @Override
    public void bindListener() {
        super.bindListener();

        // No "type" extra is set, so the target screen falls back to its default type 2 and runs
        // the modify-password request flow.
        modifyFePwLayout.setOnClickListener(v -> startActivity(new Intent(getContext(), MokeyModifyPwActivity.class)));
        changePwLayout.setOnClickListener(v -> presenter.changePassword());
        activeLayout.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), MokeyModifyPwActivity.class);
            // Type 1 makes the target screen ask only for a new password and return it instead of
            // sending a request; 10001 must match the check in onActivityResult.
            it.putExtra("type", 1);
            startActivityForResult(it, 10001);
        });
        resetLayout.setOnClickListener(v -> {
            EditTextDialog.Builder d = new EditTextDialog.Builder(MoKeySettingActivity.this);
            d.setTitle(getString(R.string.mokey_input_safepwd));
            // The typed text goes to presenter.reset as it is; nothing here checks it for
            // emptiness.
            d.setPositiveButton(null, (dialog, content, isPwd) -> presenter.reset(content));
            d.setNegativeButton(null, null);
            // A password variation, so the entry is masked.
            d.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            d.create().show();
        });
        logoutButton.setOnClickListener(v -> {
            EditTextDialog.Builder d = new EditTextDialog.Builder(MoKeySettingActivity.this);
            d.setTitle(getString(R.string.mokey_input_safepwd));
            // Same dialog as reset, but the entered password is handed to presenter.logout.
            d.setPositiveButton(null, (dialog, content, isPwd) -> presenter.logout(content));
            d.setNegativeButton(null, null);
            d.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            d.create().show();
        });
    }

    @Override
    public void refreshState() {
        // Three exclusive states, tested in order: normal shows every option except activation,
        // activated also hides the password change, and otherwise only activation is offered.
        // Because isNormal is tested first, the normal layout wins if both flags are true.
        MoKeyManager tkdManager = CoreZygote.getMoKeyManager();

        if (tkdManager.isNormal()) {
            activeLayout.setVisibility(View.GONE);
            resetLayout.setVisibility(View.VISIBLE);
            changePwLayout.setVisibility(View.VISIBLE);
            modifyFePwLayout.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
        } else if (tkdManager.isActivate()) {
            resetLayout.setVisibility(View.VISIBLE);
            modifyFePwLayout.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            activeLayout.setVisibility(View.GONE);
            changePwLayout.setVisibility(View.GONE);
        } else {
            activeLayout.setVisibility(View.VISIBLE);
            resetLayout.setVisibility(View.GONE);
            changePwLayout.setVisibility(View.GONE);
            modifyFePwLayout.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(int resId) {
        FEToast.showMessage(resId);
    }

    @Override
    public Context getContext() {
        // Supplies the context that MoKeyView requires; the activity itself serves.
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the activation screen triggers activation; a cancelled one
        // leaves the key state unchanged. The "result" extra is the confirmed password set by
        // MokeyModifyPwActivity.returnResultAndFinish.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            String content = data.getStringExtra("result");
            presenter.activate(content);
        }
    }
}
