package cn.telvobex.feep.userinfo.contract;

/**
 * Changes the login password from the old one to the new one.
 */
public interface IModifyPasswordPresenter {
    void modifyPassword(String oldPwd, String newPwd);
}
