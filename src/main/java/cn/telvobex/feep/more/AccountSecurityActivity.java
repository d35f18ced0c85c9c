/*
 * Asks the user to type their login password again before opening the mobile-key settings. The
 * screen's layout is built in code. The check compares the typed text with the password held in
 * FEApplication's current UserInfo. It reports its steps to an AccountSecurityCallback, a new one
 * for each tap. The showLoading, hideLoading and goToNextStep methods are package-private entry
 * points that code in this package can call.
 */
package cn.telvobex.feep.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.renvetia.util.LoadingHint;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.mobilekey.MoKeySettingActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Account security: the login password is asked again (checked against the logged-in user's)
 * before the mobile-key settings open.
 */
public class AccountSecurityActivity extends BaseActivity {

    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        toolbar.setId(R.id.toolBar);
        // The toolbar is 48dp tall, converted to pixels by screen density; for example, density 2
        // gives 96px.
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        passwordEdit = new EditText(this);
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEdit.setHint(R.string.pp_password_hint);
        root.addView(passwordEdit);
        Button next = new Button(this);
        next.setText(R.string.pp_confirm);
        // A fresh callback bound to this activity is created on every tap.
        next.setOnClickListener(v -> verify(new AccountSecurityCallback(this)));
        root.addView(next);
        setContentView(root);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.pp_account_security);
    }

    /**
     * Empty input only shows the hint as a toast and does not call the callback. Otherwise
     * onVerifyStart runs first, followed by exactly one success or failure. A missing user always
     * counts as a failure. TextUtils.equals tolerates a null stored password.
     */
    private void verify(AccountSecurityCallback callback) {
        String typed = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(typed)) {
            FEToast.showMessage(getString(R.string.pp_password_hint));
            return;
        }
        callback.onVerifyStart();
        UserInfo user = ((FEApplication) getApplicationContext()).getUserInfo();
        if (user != null && TextUtils.equals(typed, user.getPassword())) {
            callback.onVerifySuccess();
        } else {
            callback.onVerifyFailed(false);
        }
    }

    void showLoading() {
        LoadingHint.show(this);
    }

    void hideLoading() {
        LoadingHint.hide();
    }

    /**
     * Finishes this screen so that Back from the settings does not return to the password prompt.
     */
    void goToNextStep() {
        startActivity(new Intent(this, MoKeySettingActivity.class));
        finish();
    }
}
