/*
 * Holds a response that adds one nested DetailBean of four strings to whatever
 * WatchDogBaseResponse carries. The fields are public and also have getters and setters, so direct
 * field access and accessor access read the same values. Nothing is checked or defaulted, so any
 * field that is never set stays null.
 */
package cn.renvetia.model.protocol.watchdog;

public class WatchDogControlResponse extends WatchDogBaseResponse {

    /**
     * Null until set, so callers must check it before reading its fields.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * The accessor names keep the underscores of the field names, so field names and accessor
     * names match one to one.
     */
    public static class DetailBean {
        public String access_token;
        public String login_url;
        public String server_url;
        public String app_account;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getLogin_url() {
            return login_url;
        }

        public void setLogin_url(String login_url) {
            this.login_url = login_url;
        }

        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getApp_account() {
            return app_account;
        }

        public void setApp_account(String app_account) {
            this.app_account = app_account;
        }
    }
}
