/*
 * Drives a LoginPresenterImpl from an account and password form and reacts to its callbacks: a
 * loading dialog, an error toast, and on success opening the main screen and closing this one. The
 * account field is filled from the presenter, and returning from the server setting with 200 runs
 * init again.
 */
package cn.telvobex.feep.auth.unknown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.auth.views.NetIPSettingActivity;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.login.LoginPresenterImpl;
import cn.telvobex.feep.login.LoginView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Password login. The server setting (NetIPSettingActivity) opens from here and answers 200;
 * a successful login opens FEMainActivity.
 */
public class NewLoginActivity extends BaseActivity implements LoginView {

    /** Request code of the server setting. */
    public static final int REQUEST_SERVER_SETTING = 200;

    private EditText mEtAccount;
    private EditText mEtPassword;
    private LoadingDialog mLoadingDialog;
    private LoginPresenterImpl mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built and initialised before super.onCreate, so it exists for anything the base class
        // calls during its own onCreate.
        mPresenter = new LoginPresenterImpl(this);
        mPresenter.init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sb_login);
    }

    @Override
    public void bindView() {
        mEtAccount = findViewById(R.id.etLoginAccount);
        mEtPassword = findViewById(R.id.etLoginPassword);
    }

    @Override
    public void bindData() {
        mEtAccount.setText(mPresenter.getAccount());
    }

    @Override
    public void bindListener() {
        // The account is trimmed; the password is passed exactly as typed.
        findViewById(R.id.btnLogin).setOnClickListener(v -> mPresenter.login(
                mEtAccount.getText().toString().trim(), mEtPassword.getText().toString()));
        findViewById(R.id.tvServerSetting).setOnClickListener(v -> startActivityForResult(
                new Intent(this, NetIPSettingActivity.class), REQUEST_SERVER_SETTING));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled setting, leaves the presenter as it was.
        if (requestCode == REQUEST_SERVER_SETTING && resultCode == 200) {
            mPresenter.init();
        }
    }

    /** No VPN client here: the login goes straight to the server. */
    @Override
    public void initVpnSetting() {
        // Reads the fields again at call time, so any edits made since the button press are used.
        mPresenter.login(mEtAccount.getText().toString().trim(), mEtPassword.getText().toString());
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(this, FEMainActivity.class));
        // Finishing keeps Back from returning to the login form.
        finish();
    }

    @Override
    public void loginError(String error) {
        FEToast.showMessage(error);
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // Built lazily and rebuilt after each hide, since hideLoading drops it.
            mLoadingDialog = new LoadingDialog.Builder(this).build();
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Cleared so that a second hideLoading does nothing.
            mLoadingDialog = null;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void uiDispatcher(int postType) {
    }

    @Override
    public void openMokeySafePwdActivity() {
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before the window goes, then notifies the presenter before the
        // base teardown.
        hideLoading();
        mPresenter.onDestroy();
        super.onDestroy();
    }
}
