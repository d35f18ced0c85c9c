package cn.telvobex.feep.userinfo.modle;

/**
 * Change-password request: the old and the new password (both Base64), method
 * "editPasswordForMobile" of "userLogic".
 */
public class UserModifyPasswordRequest extends UserModifyRequest {
    private String password;
    private String newPassword;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
