/*
 * Fingerprint login screen driven by a FingerprintHelper, with the activity as its listener. The
 * helper listens between onResume and onPause, and tapping the fingerprint image or the prompt
 * text asks it to authenticate again. A match continues the login, through VPN setup for a VPN
 * user or through the presenter otherwise. When onAvailabilityChecked receives false, the
 * fingerprint preference is cleared and control moves on through uiDispatcher(18). A use-password
 * request starts password verification instead.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.os.Bundle;

import cn.telvobex.feep.auth.views.BaseThreeLoginActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.fingerprint.FingerprintHelper;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class NewFingerprintLoginActivity extends BaseThreeLoginActivity implements FingerprintHelper.FingerprintListener {

    private FingerprintHelper fingerprintHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_new_login);

        fingerprintHelper = new FingerprintHelper(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fingerprintHelper.startListening();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fingerprintHelper.stopListening();
    }

    //指纹验证通过，继续登录
    private void goToPasswordLogin() {
        // A null user bean goes straight to the presenter login.
        if (mUserBean != null && mUserBean.isVPN()) {
            initVpnSetting();
        } else {
            mAuthPresenter.login();
        }
    }

    @Override
    public void onAuthenticated() {
        goToPasswordLogin();
    }

    @Override
    public void onAvailabilityChecked(boolean isLockOut) {
        if (!isLockOut) {
            FEToast.showMessage(getString(R.string.fp_txt_unable_use_pwd_login));
            SpUtil.put("fingerprint_identifier", false);
            uiDispatcher(18);
        }
    }

    @Override
    public void onUsePassword() {
        startPasswordVerification();
    }

    @Override
    public void bindView() {
        super.bindView();
    }

    @Override
    public void bindListener() {
        // The base listeners are bound first, then both fingerprint taps are added on top.
        super.bindListener();
        findViewById(R.id.fingerprintImg).setOnClickListener(view -> fingerprintHelper.authenticate());
        // 设置文本点击事件
        findViewById(R.id.tvGesturePrompt).setOnClickListener(view -> fingerprintHelper.authenticate());
    }

}
