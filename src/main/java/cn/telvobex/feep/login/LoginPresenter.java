/*
 * Declares the login presenter contract: lifecycle hooks, credential submission, account setting,
 * user saving and cache clearing.
 */
package cn.telvobex.feep.login;

import cn.telvobex.android.shared.bean.UserBean;

/**
 * 登录
 */

public interface LoginPresenter {
    void login(String account, String password);

    void init();

    void onResume();

    void onDestroy();

    void setAccount(String account);

    void saveUser(UserBean userBean);

    void clearCache();
}
