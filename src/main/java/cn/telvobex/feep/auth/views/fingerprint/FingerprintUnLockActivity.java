/*
 * Fingerprint unlock screen built on FingerprintReader. bindData creates the reader with a
 * callback that writes help, error and mismatch messages into the error prompt. On a match, the
 * callback either records the unlock and notifies lock state 3 for the main-activity lock or
 * returns result 1001, then finishes. onResume starts listening when the reader reports a usable
 * fingerprint; otherwise it tells the user, clears the fingerprint preference and closes.
 * onDestroy stops and drops the reader. The forget-password link, shown only when isAllowForgetPwd
 * is set, resets the login and reopens the login screen.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.BaseUnLockActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.fingerprint.FingerprintReader;
import cn.telvobex.feep.fingerprint.callback.EmptyAuthCallback;
import cn.telvobex.feep.protocol.LockState;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class FingerprintUnLockActivity extends BaseUnLockActivity {

    private FingerprintReader fingerprintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_unlock);
    }

    @Override
    public void bindView() {
        super.bindView();
        // Hidden from the start; the callbacks in this class report everything through the error
        // prompt instead.
        mTvRetryPrompt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindData() {
        super.bindData();
        fingerprintManager = new FingerprintReader(this, new EmptyAuthCallback() {
            @Override
            public void onHelp(int helpCode, String helpString) {
                // Help text from the reader is shown as given, in the normal title color rather
                // than red.
                mTvErrorPrompt.setTextColor(getResources().getColor(R.color.lock_pattern_password_title));
                mTvErrorPrompt.setText(helpString);
            }

            @Override
            public void onError(int errMsgId, String errString) {
                // Only error code 7 switches the prompt to red with the retry-then-password text;
                // other errors are not shown at all.
                if (errMsgId == 7) {
                    mTvErrorPrompt.setTextColor(Color.RED);
                    mTvErrorPrompt.setText(getResources().getString(R.string.fp_txt_retry_more_use_pwd_login));
                }
            }

            @Override
            public void onSucceeded() {
                // isLockMainActivity chooses between releasing the app-wide lock and handing
                // result 1001 back to the activity that started this screen; both branches then
                // finish.
                if (isLockMainActivity) {
                    LockState.lastUnlockTime = System.currentTimeMillis();
                    CoreZygote.getInstance().notifyLockState(3);
                } else {
                    setResult(1001);
                }
                finish();
            }

            @Override
            public void onFailed() {
                mTvErrorPrompt.setTextColor(getResources().getColor(R.color.lock_pattern_password_title));
                mTvErrorPrompt.setText(getResources().getString(R.string.fp_txt_fingerprint_not_match));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when bindData has not run, or after onDestroy has cleared it.
        if (fingerprintManager != null) {
            if (fingerprintManager.isFingerprintAvailable()) {
                fingerprintManager.startListening();
            } else {
                // Availability is checked on every resume; when it fails, the stored fingerprint
                // preference is turned off and the screen closes.
                FEToast.showMessage(getResources().getString(R.string.fp_txt_unable_use_pwd_login));
                SpUtil.put("fingerprint_identifier", false);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != fingerprintManager) {
            fingerprintManager.stopListening();
            // Clearing the field makes the null check in onResume skip the reader once it has been
            // stopped.
            fingerprintManager = null;
        }
    }

    @Override
    public void bindListener() {
        // Without permission to reset the password, the link is removed from the layout with GONE
        // rather than left as empty space.
        if (isAllowForgetPwd) {
            mTvForgetPwd.setVisibility(View.VISIBLE);
            mTvForgetPwd.setOnClickListener(v -> {
                SpUtil.put("fingerprint_identifier", false);
                CoreZygote.getInstance().resetLogin();
                Intent intent = new Intent();
                // CLEAR_TOP with SINGLE_TOP brings back an existing login activity and drops the
                // activities above it, instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("extra_forget_password", true);
                intent.setClass(FingerprintUnLockActivity.this, NewLoginActivity.class);
                startActivity(intent);
                sendBroadcast(new Intent("CANCELLATION_LOCK_RECEIVER"));
                finish();
            });
        } else {
            mTvForgetPwd.setVisibility(View.GONE);
        }
    }
}
