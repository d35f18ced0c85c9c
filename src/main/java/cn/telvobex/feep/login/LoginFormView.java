package cn.telvobex.feep.login;

import android.content.Context;

/**
 * 登录表单界面
 */

public interface LoginFormView {
    /**
     * 加载菊花
     */
    void showLoading();

    /**
     * 关闭界面
     */
    void dismiss();

    /**
     * 错误提醒
     */
    void showError(String error);

    /**
     * 显示登陆
     *
     * @param account       帐号
     * @param password      密码
     * @param usePluginLogin    是否启用插件式登陆
     * @param autoLogin      是否自动登陆
     * @param useMokey      是否有魔客
     * @param useHttps      是否使用HTTPS
     * @param ip            IP
     * @param port          port
     * @param vpnAddress    VPN地址
     * @param vpnPort       VPN端口
     */
    void performLogin(String account, String password, boolean usePluginLogin,boolean autoLogin, boolean useMokey, boolean useHttps, String ip, String port, String vpnAddress, String vpnPort);

    /**
     * Gives callers an Android Context for the form. Loading, closing and error display go through
     * showLoading, dismiss and showError.
     */
    Context getContext();

}
