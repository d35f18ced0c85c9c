package cn.telvobex.feep.userinfo.contract;

/**
 * The change-password screen as its presenter drives it.
 */
public interface ModifyPasswordView {
    /** The password was changed; the screen closes. */
    void close();

    /** Shows why the new password was refused. */
    void showError(String message);
}
