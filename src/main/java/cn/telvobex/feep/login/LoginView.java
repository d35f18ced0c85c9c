/*
 * Declares the callbacks a login screen gives its presenter: VPN setup, login results, the loading
 * indicator, UI dispatch by post type and screen navigation.
 */
package cn.telvobex.feep.login;

import android.content.Context;

public interface LoginView {
    /**
     * 初始化VPN配置信息
     */
    void initVpnSetting();

    /**
     * 登录成功
     */
    void loginSuccess();

    /**
     * 登录失败
     */
    void loginError(String error);

    void showLoading();

    void hideLoading();

    Context getContext();

    void uiDispatcher(int postType);

    void openMokeySafePwdActivity();

}
