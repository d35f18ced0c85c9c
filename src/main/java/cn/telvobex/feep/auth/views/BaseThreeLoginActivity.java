package cn.telvobex.feep.auth.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;
import cn.telvobex.feep.login.LoginPresenterImpl;
import cn.telvobex.feep.login.LoginView;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Base of the logins that stand in for the password (gesture, fingerprint): once the user is
 * verified, mAuthPresenter logs in again with the saved account. "Use password" (uiDispatcher
 * 18, tvUsePassword) goes to NewLoginActivity.
 */
public abstract class BaseThreeLoginActivity extends BaseActivity implements LoginView {

    protected TextView mTvErrorPrompt;
    protected TextView mTvRetryPrompt;
    protected UserBean mUserBean;
    protected LoginPresenterImpl mAuthPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mUserBean = UserInfoTableUtils.find();
        mAuthPresenter = new LoginPresenterImpl(this);
        mAuthPresenter.init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindView() {
        mTvErrorPrompt = findViewById(R.id.tvErrorPrompt);
        mTvRetryPrompt = findViewById(R.id.tvRetryPrompt);
    }

    @Override
    public void bindListener() {
        View usePassword = findViewById(R.id.tvUsePassword);
        if (usePassword != null) usePassword.setOnClickListener(v -> startPasswordVerification());
    }

    /** Leaves for the password login. */
    protected void startPasswordVerification() {
        startActivity(new Intent(this, NewLoginActivity.class));
        finish();
    }

    /** No VPN client here: logs in directly. */
    @Override
    public void initVpnSetting() {
        mAuthPresenter.login();
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(this, FEMainActivity.class));
        finish();
    }

    @Override
    public void loginError(String error) {
        mTvErrorPrompt.setTextColor(Color.RED);
        mTvErrorPrompt.setText(error);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    /** 18: this login can't be used, go to the password login. */
    @Override
    public void uiDispatcher(int postType) {
        if (postType == 18) startPasswordVerification();
    }

    @Override
    public void openMokeySafePwdActivity() {
    }
}
