package cn.telvobex.android.shared.model.user;

/** The login user as the app keeps it (SharedPreferences "ninepoint_user_info", FEApplication): id, name, department, avatar, password and server URL. */
public class UserInfo {
    private String userID;
    private String userName;
    private String department;
    private String avatarUrl;
    private String password;
    private String url;

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return url;
    }
}
