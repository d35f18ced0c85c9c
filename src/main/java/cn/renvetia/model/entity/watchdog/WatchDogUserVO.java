package cn.renvetia.model.entity.watchdog;

/**
 * Door-cloud login: the account from the park server and its password, sent as JSON.
 */
public class WatchDogUserVO {
    public String account;
    public String password;

    public WatchDogUserVO(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
