package cn.telvobex.feep.userinfo.modle;

/**
 * One row of the user's details: its title and content (for the password row, the current
 * password).
 */
public class UserInfoDetailItem {
    public String title;
    public String content;
}
