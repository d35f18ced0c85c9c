package cn.telvobex.feep.core.callback;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.ServiceDetail;
import cn.telvobex.feep.core.network.RequestManager;

/**
 * The login user's service: who the user is and which server they use, and how the service
 * shows (title, logo, level). By default everything comes from the login data
 * ({@link CoreZygote#getLoginUser()}) and the network client's server setting; an implementation
 * that knows more (ServiceInfoImpl) overrides the service part.
 */
public interface LoginUserServices {

    default String getUserId() {
        UserInfo user = CoreZygote.getLoginUser();
        return user == null ? null : user.getUserId();
    }

    default String getUserName() {
        UserInfo user = CoreZygote.getLoginUser();
        return user == null ? null : user.getUserName();
    }

    default int getUserType() {
        UserInfo user = CoreZygote.getLoginUser();
        return user == null ? 0 : user.getUserType();
    }

    default String getUserImageHref() {
        UserInfo user = CoreZygote.getLoginUser();
        return user == null ? null : user.getAvatarUrl();
    }

    /** http(s)://address:port of the server, without a trailing slash. */
    default String getServerAddress() {
        return RequestManager.getInstance().getBaseUrl();
    }

    default String getServerUrl() {
        return getServerAddress();
    }

    default String getImageBaseUrl() {
        return getServerAddress();
    }

    /** The server of the current setting. */
    default ServiceDetail getDetail() {
        RequestManager.Config config = RequestManager.getConfig();
        ServiceDetail detail = new ServiceDetail();
        detail.serverAddress = config.getAddress();
        detail.serverPort = config.getPort();
        detail.isHttps = config.isHttps();
        return detail;
    }

    default ServiceDetail getServiceDetail() {
        return getDetail();
    }

    default String getServiceId() {
        return getUserId();
    }

    default String getName() {
        return getUserName();
    }

    default String getTitle() {
        return getUserName();
    }

    default String getImageHref() {
        return getUserImageHref();
    }

    default String getDescription() {
        return null;
    }

    default String getAlias() {
        return null;
    }

    default String getLogoUrl() {
        return null;
    }

    default int getLevel() {
        return 0;
    }

    default void setLevel(int level) {
    }

    default int getSortOrder() {
        return 0;
    }

    default String getSearchKey() {
        return null;
    }

    default void setSearchKey(String searchKey) {
    }

    /** Module gating comes with the service's own data; without it every function is shown. */
    default boolean isFunctionEnabled(int pageType) {
        return true;
    }

    default void registerConversationService() {
    }
}
