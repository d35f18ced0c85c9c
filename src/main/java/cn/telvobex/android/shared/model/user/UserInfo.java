/*
 * Login-user holder whose fields are mostly read-only, with setters only for password and
 * avatarUrl. The server address is not stored; every call reads it from the RequestManager
 * singleton.
 */
package cn.telvobex.android.shared.model.user;

import cn.telvobex.feep.core.network.RequestManager;

/** The login user as the login reply gives it and the app keeps it (SharedPreferences "ninepoint_user_info", FEApplication, CoreZygote). */
public class UserInfo {
    private String userId;
    private String userName;
    private String password;
    private int userType;
    private String companyId;
    private String serverId;
    private String token;
    private String department;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    /**
     * FEApplication uses this setter to replace the loaded value with its decrypted form.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserType() {
        return userType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getToken() {
        return token;
    }

    public String getDepartment() {
        return department;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Returns the same value as getUserId under a second spelling; both read userId.
     */
    public String getUserID() {
        return userId;
    }

    /** The server the user logged in to: the network client's base URL. */
    public String getServerAddress() {
        return RequestManager.getInstance().getBaseUrl();
    }

    /**
     * getServerUrl and getUrl both delegate to getServerAddress, so they always match the client's
     * current base URL and change when it changes.
     */
    public String getServerUrl() {
        return getServerAddress();
    }

    public String getUrl() {
        return getServerAddress();
    }
}
