package cn.telvobex.feep.login;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Password login: the account and password the user typed. The reply is a LoginResponse.
 */
public class LoginRequest extends RequestContent {
    public static final String NAMESPACE = "LoginRequest";

    private String userName;
    private String password;

    public LoginRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
