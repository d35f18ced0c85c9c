package cn.telvobex.feep.core.callback;

import cn.telvobex.feep.core.callback.model.ServiceDetail;

/**
 * The logged-in user and the server service they use: who they are (id, name, type, company,
 * token), where the server is, and how the service shows (title, logo, level).
 */
public interface LoginUserServices {
    String getUserId();

    String getUserName();

    String getPassword();

    int getUserType();

    String getCompanyId();

    String getServerId();

    String getToken();

    String getUserImageHref();

    /** http(s)://address:port of the server, without a trailing slash. */
    String getServerAddress();

    ServiceDetail getDetail();

    String getTitle();

    String getDescription();

    String getServiceId();

    int getLevel();

    void setLevel(int level);

    int getSortOrder();

    String getLogoUrl();

    String getSearchKey();

    void setSearchKey(String searchKey);

    boolean isFunctionEnabled(int pageType);

    String getImageHref();

    void registerConversationService();

    String getName();

    String getAlias();

    default String getServerUrl() {
        return getServerAddress();
    }

    default String getImageBaseUrl() {
        return getServerAddress();
    }

    default ServiceDetail getServiceDetail() {
        return getDetail();
    }
}
