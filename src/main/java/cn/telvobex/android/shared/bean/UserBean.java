/*
 * Mutable bean of ten private fields, each with a plain getter and setter that store and return
 * values unchanged. No field is validated, so ports stay strings and unset strings read as null.
 */
package cn.telvobex.android.shared.bean;

/**
 * The saved login setting: the server (address, port, https), the VPN settings and the user's
 * name and password. Kept in the user table and read to build the network client.
 */
public class UserBean {
    private String userName;
    /**
     * Kept as a plain string; this class neither encrypts nor decrypts it.
     */
    private String password;
    private String serverAddress;
    /**
     * The port is a string, so no numeric range check happens here; for example, "8080" and "abc"
     * are both accepted.
     */
    private String serverPort;
    private boolean https;
    private boolean vpn;
    private String vpnAddress;
    private String vpnPort;
    private String vpnUsername;
    private String vpnPassword;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public String getServerPort() {
        return serverPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public boolean isHttps() {
        return https;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    /**
     * The accessor pair is named isVPN and setVPN while the field is vpn. JavaBeans-style
     * introspection therefore names the property VPN, not vpn.
     */
    public boolean isVPN() {
        return vpn;
    }

    public void setVPN(boolean vpn) {
        this.vpn = vpn;
    }

    public String getVpnAddress() {
        return vpnAddress;
    }

    public void setVpnAddress(String vpnAddress) {
        this.vpnAddress = vpnAddress;
    }

    public String getVpnPort() {
        return vpnPort;
    }

    public void setVpnPort(String vpnPort) {
        this.vpnPort = vpnPort;
    }

    public String getVpnUsername() {
        return vpnUsername;
    }

    public void setVpnUsername(String vpnUsername) {
        this.vpnUsername = vpnUsername;
    }

    public String getVpnPassword() {
        return vpnPassword;
    }

    public void setVpnPassword(String vpnPassword) {
        this.vpnPassword = vpnPassword;
    }
}
