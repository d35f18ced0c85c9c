/*
 * Fingerprint unlock screen that drives a FingerprintHelper, with the activity itself as the
 * listener. The helper listens from onResume to onPause, and tapping the fingerprint image or the
 * unlock text asks it to authenticate again. A match either records the unlock time and notifies
 * CoreZygote of lock state 3 when this screen locks the main activity, or returns result 1001 to
 * the caller; both cases then finish. The forget-password link and the helper's use-password
 * request both clear the fingerprint preference, reset the login, reopen the login screen and
 * broadcast a lock cancellation.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.BaseUnLockActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.fingerprint.FingerprintHelper;
import cn.telvobex.feep.protocol.LockState;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class FingerprintNewUnLockActivity extends BaseUnLockActivity implements FingerprintHelper.FingerprintListener {

    private FingerprintHelper fingerprintHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_new_unlock);

        // Created in onCreate so it exists before onResume starts listening; the activity serves
        // as both the context and the listener.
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

    @Override
    public void onAuthenticated() {
        if (isLockMainActivity) {
            // Recorded before notifyLockState(3), so the stored time is already current when that
            // call runs.
            LockState.lastUnlockTime = System.currentTimeMillis();
            CoreZygote.getInstance().notifyLockState(3);
        }else{
            setResult(1001);
        }
        finish();
    }

    @Override
    public void onAvailabilityChecked(boolean isLockOut) {
        // When called with false, the screen reports fingerprint as unusable, stores false under
        // fingerprint_identifier and closes; true leaves the screen as it is.
        if (!isLockOut) {
            FEToast.showMessage(getResources().getString(R.string.fp_txt_unable_use_pwd_login));
            SpUtil.put("fingerprint_identifier", false);
            finish();
        }
    }

    @Override
    public void bindListener() {
        // 忘记密码
        if (isAllowForgetPwd) {
            mTvForgetPwd.setVisibility(View.VISIBLE);
            mTvForgetPwd.setOnClickListener(v -> forgetPassword());
        } else {
            mTvForgetPwd.setVisibility(View.GONE);
        }

        findViewById(R.id.fingerprintImg).setOnClickListener(view -> fingerprintHelper.authenticate());
        findViewById(R.id.gesturepwd_unlock_text).setOnClickListener(view -> fingerprintHelper.authenticate());
    }

    private void forgetPassword() {
        SpUtil.put("fingerprint_identifier", false);
        CoreZygote.getInstance().resetLogin();
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses an existing login activity in the task and clears the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_forget_password", true);
        intent.setClass(FingerprintNewUnLockActivity.this, NewLoginActivity.class);
        startActivity(intent);
        // The cancellation broadcast goes out after the login screen is started, and finish closes
        // this unlock screen last.
        sendBroadcast(new Intent("CANCELLATION_LOCK_RECEIVER"));
        finish();
    }

    @Override
    public void onUsePassword() {
        // A use-password request takes the same route as forget password, so it works even when
        // isAllowForgetPwd has hidden that link.
        forgetPassword();
    }
}
