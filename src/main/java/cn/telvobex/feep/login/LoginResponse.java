package cn.telvobex.feep.login;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * The logged-in user as the server answers a LoginRequest; saved as the app's UserInfo.
 */
public class LoginResponse extends ResponseContent {
    private String userId;
    private String userName;
    private String companyId;
    private int userType;
    private String department;
    private String topDepartment;
    private String token;
    private String serverId;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
