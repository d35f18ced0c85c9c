/*
 * Declares operations to record login state, apply the full login and connection settings, and
 * reset them.
 */
package cn.telvobex.feep.login;

public interface LoginInteractor {
    void setLoginState(String account, String password, boolean useVPN, boolean isAutoLogin, boolean useMokey);

    void applyLoginConfig(String account, String password, boolean useVPN, boolean isAutoLogin, boolean useMokey, boolean useHttps, String vpnAddress, String vpnPort, String theCore, String theServerPort);

    void reset();
}
