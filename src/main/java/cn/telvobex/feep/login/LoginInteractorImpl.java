/*
 * Backs the server-setting form: it loads the saved UserBean (or a blank one) into a
 * ServerSettingPresenter, fills the form through reset, and saves VPN choices and then checks the
 * address when the form is applied. Both apply paths pass through verify, which stores the
 * remember and auto-login flags, shows loading and starts the server check. The presenter reports
 * back through the ServerSettingView methods: success dismisses the form and failure shows a
 * connect error.
 */
package cn.telvobex.feep.login;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import cn.telvobex.feep.auth.server.setting.ServerSettingPresenter;
import cn.telvobex.feep.auth.server.setting.ServerSettingView;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The server setting behind NetIPSettingActivity: fills the form from the saved UserBean, then
 * checks and saves a new address through ServerSettingPresenter. The arguments arrive as the
 * screen passes them: address, port, remember, auto login, HTTPS (then VPN and its fields).
 */
public class LoginInteractorImpl implements LoginInteractor, ServerSettingView {

    private final LoginFormView mView;
    private final ServerSettingPresenter mPresenter;

    public LoginInteractorImpl(LoginFormView view) {
        mView = view;
        UserBean saved = UserInfoTableUtils.find();
        // A blank UserBean stands in when nothing is saved, so the presenter always has a user for
        // reset to read.
        mPresenter = new ServerSettingPresenter(new ServerSettingModel(saved != null ? saved : new UserBean()), this);
    }

    @Override
    public void setLoginState(String address, String port, boolean remember, boolean autoLogin, boolean https) {
        // The form without VPN fields turns VPN off and clears its address, port, account and
        // password before the check.
        mPresenter.saveVpnSettings(false, null, null, null, null);
        verify(address, port, remember, autoLogin, https);
    }

    @Override
    public void applyLoginConfig(String address, String port, boolean remember, boolean autoLogin, boolean https,
                                 boolean vpn, String vpnAddress, String vpnPort, String vpnAccount, String vpnPassword) {
        mPresenter.saveVpnSettings(vpn, vpnAddress, vpnPort, vpnAccount, vpnPassword);
        verify(address, port, remember, autoLogin, https);
    }

    private void verify(String address, String port, boolean remember, boolean autoLogin, boolean https) {
        // The two flags are written before the server is checked, so they stay saved even if the
        // check fails.
        SpUtil.put("login_remember", remember);
        SpUtil.put("login_auto", autoLogin);
        mView.showLoading();
        // The answer comes back through navigateToLogin or showConnectError.
        mPresenter.verifyServer(address, port, https);
    }

    /** Shows the saved setting. */
    @Override
    public void reset() {
        UserBean user = mPresenter.getUser();
        // A missing address or port becomes "" for the form; the VPN fields are passed on as they
        // are, nulls included.
        mView.performLogin(user.getServerAddress() == null ? "" : user.getServerAddress(),
                user.getServerPort() == null ? "" : user.getServerPort(),
                SpUtil.get("login_remember", false), SpUtil.get("login_auto", false),
                user.isHttps(), user.isVPN(), user.getVpnAddress(), user.getVpnPort(),
                user.getVpnUsername(), user.getVpnPassword());
    }

    @Override
    public void onServerSettingsReady(String server, String port, boolean https, boolean vpn) {
    }

    @Override
    public void navigateToLogin() {
        mView.dismiss();
    }

    @Override
    public void showConnectError() {
        mView.showError(mView.getContext().getString(R.string.setting_connect_error));
    }
}
