package cn.telvobex.feep.login;

import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * The logged-in user as the server answers a LoginRequest; read into the app's UserInfo by its
 * field names, and the platform menus the server enables for the user.
 */
public class LoginResponse extends ResponseContent {
    private String userId;
    private String userName;
    private String companyId;
    private int userType;
    private String department;
    private String token;
    private String serverId;
    private String avatarUrl;
    private List<AppMenu> menus;

    public List<AppMenu> getMenus() {
        return menus;
    }
}
