package cn.telvobex.feep.mobilekey;

/** Actions of the mobile-key settings screen; each one that needs it takes the safety password. */
public interface MoKeyPresenter {
    void changePassword();

    void activate(String safePwd);

    void reset(String safePwd);

    void logout(String safePwd);
}
