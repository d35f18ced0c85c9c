/*
 * Relays password-verification progress from PasswordVerifier to the account security screen.
 * Start shows the loading indicator; both outcomes hide it, then either advance to the next step
 * or show a failure toast.
 */
package cn.telvobex.feep.more;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.NetworkUtil;
import cn.telvobex.feep.utils.PasswordVerifier;

import com.hyphenate.chatui.R;

class AccountSecurityCallback implements PasswordVerifier.Callback {

    private final AccountSecurityActivity activity;

    AccountSecurityCallback(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerifyFailed(boolean isOauth) {
        activity.hideLoading();
        // With no network, a failure is reported as a timeout rather than a wrong password. The
        // isOauth flag is not consulted.
        if (! NetworkUtil.isNetworkAvailable(activity)) {
            FEToast.showMessage(CommonUtil.getString(R.string.core_http_timeout));
            return;
        }
        FEToast.showMessage(activity.getResources()
                .getString(com.telvobex.lizhu.WisdomParkPDA.R.string.salary_pwd_verify_failed));
    }

    @Override
    public void onVerifySuccess() {
        activity.hideLoading();
        activity.goToNextStep();
    }

    @Override
    public void onVerifyStart() {
        activity.showLoading();
    }
}
