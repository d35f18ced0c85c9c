/*
 * Lets the user log in with a fingerprint. bindData builds a FingerprintReader whose callback
 * writes help, error and mismatch messages into the error prompt. On a match, the callback either
 * sets up VPN for a VPN user or asks the presenter to log in. If the reader reports no usable
 * fingerprint, the fingerprint preference is cleared and the screen moves on through
 * uiDispatcher(18). onResume starts listening only once bindData has created the reader and it
 * reports availability.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.telvobex.feep.auth.views.BaseThreeLoginActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.fingerprint.FingerprintReader;
import cn.telvobex.feep.fingerprint.callback.EmptyAuthCallback;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class FingerprintLoginActivity extends BaseThreeLoginActivity {

    private FingerprintReader fingerprintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_login);
    }

    @Override
    public void bindData() {
        super.bindData();
        fingerprintManager = new FingerprintReader(this, new EmptyAuthCallback() {
            @Override
            public void onHelp(int helpCode, String helpString) {
                mTvErrorPrompt.setTextColor(getResources().getColor(R.color.lock_pattern_password_title));
                mTvErrorPrompt.setText(helpString);
            }

            @Override
            public void onError(int errMsgId, String errString) {
                // Only error code 7 changes the prompt, in red, to the retry-then-use-password
                // text; any other error leaves the prompt as it was.
                if (errMsgId == 7) {
                    mTvErrorPrompt.setTextColor(Color.RED);
                    mTvErrorPrompt.setText(getResources().getString(R.string.fp_txt_retry_more_use_pwd_login));
                }
            }

            @Override
            public void onSucceeded() {
                mTvRetryPrompt.setVisibility(View.INVISIBLE);
                // A null user bean falls through to the plain presenter login.
                if (mUserBean != null && mUserBean.isVPN()){
                    initVpnSetting();
                }else {
                    mAuthPresenter.login();
                }
            }

            @Override
            public void onFailed() {
                mTvErrorPrompt.setTextColor(getResources().getColor(R.color.lock_pattern_password_title));
                mTvErrorPrompt.setText(R.string.fp_txt_fingerprint_not_match);
            }
        });

        if (!fingerprintManager.isFingerprintAvailable()) {
            FEToast.showMessage(getString(R.string.fp_txt_unable_use_pwd_login));
            // Stores false under fingerprint_identifier, so the saved preference no longer marks
            // fingerprint as enabled.
            SpUtil.put("fingerprint_identifier", false);
            uiDispatcher(18);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before bindData has run, and availability is checked
        // again on each resume rather than reusing the result from bindData.
        if (fingerprintManager != null && fingerprintManager.isFingerprintAvailable()) fingerprintManager.startListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader is stopped here rather than in onPause; the null check covers a destroy
        // before bindData created it.
        if (fingerprintManager != null) fingerprintManager.stopListening();
    }


    @Override
    public void bindView() {
        super.bindView();
    }

}
