package cn.telvobex.feep.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.callback.AddressBookService;
import cn.telvobex.feep.core.callback.ConversationSettingService;
import cn.telvobex.feep.core.callback.LoginUserServices;
import cn.telvobex.feep.core.callback.MoKeyManager;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.cookie.PersistentCookieJar;
import cn.telvobex.feep.core.services.AccountManager;
import cn.telvobex.feep.core.services.ActivityRecorder;
import cn.telvobex.feep.core.services.GroupNameProvider;
import cn.telvobex.feep.core.services.PathServices;
import cn.telvobex.feep.core.services.Session;
import cn.telvobex.feep.protocol.LockState;

/**
 * Service locator of the core library, set up by the Application at start ({@link #init}) and by
 * the login ({@link #setLoginUser}): the application context, the login user, the address
 * book, the app's folders and the other services screens read. Each of the several names callers
 * use for one of these returns that one member.
 */
public class CoreZygote {
    private static final CoreZygote INSTANCE = new CoreZygote();
    private static Context sContext;
    private static PathServices sPathServices;
    private static final ActivityRecorder sActivityRecorder = new ActivityRecorder();
    private static final AccountManager sAccountManager = new AccountManager();
    private static final Session sSession = new Session();
    private static UserInfo sLoginUser;
    private static LoginUserServices sLoginUserServices;
    private static final LoginUserServices DEFAULT_SERVICES = new LoginUserServices() {
    };
    private static AddressBookService sAddressBook;
    private static ConversationSettingService sConversationSettingService;
    private static GroupNameProvider sGroupNameProvider;
    /** Stand-in for the vendor's mobile key SDK, which can't be had: never activated. */
    private static MoKeyManager sMoKeyManager = new MoKeyManager() {
        @Override
        public boolean isNormal() {
            return false;
        }

        @Override
        public boolean isActivate() {
            return false;
        }
    };

    /** Called once by the Application: keeps the context and starts recording activities. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        sPathServices = new PathServices(sContext);
        if (sContext instanceof Application) {
            ((Application) sContext).registerActivityLifecycleCallbacks(sActivityRecorder);
        }
    }

    public static CoreZygote getInstance() {
        return INSTANCE;
    }

    // ---- context ----

    public static Context getContext() {
        return sContext;
    }

    /** Strings come from the context's resources. */
    public static Context getStringServices() {
        return sContext;
    }

    public static String getUserAgent() {
        return "FEEP/" + sSession.getAppVersion() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    // ---- the login user ----

    /** Set by the login with the user's data; null before login and after {@link #resetLogin}. */
    public void setLoginUser(UserInfo user) {
        sLoginUser = user;
    }

    public static UserInfo getLoginUser() {
        return sLoginUser;
    }

    public static UserInfo getLoginInfo() {
        return sLoginUser;
    }

    public static UserInfo getLoginServe() {
        return sLoginUser;
    }

    public static UserInfo getAccount() {
        return sLoginUser;
    }

    public static UserInfo getUserInfo() {
        return sLoginUser;
    }

    public static UserInfo getCurrentUser() {
        return sLoginUser;
    }

    public static UserInfo getUserSession() {
        return sLoginUser;
    }

    public static UserInfo getUserServices() {
        return sLoginUser;
    }

    public static UserInfo getUserService() {
        return sLoginUser;
    }

    public static UserInfo getServices() {
        return sLoginUser;
    }

    public static UserInfo getServerInfo() {
        return sLoginUser;
    }

    public static UserInfo getConfig() {
        return sLoginUser;
    }

    /** A service of its own (ServiceInfoImpl) may replace the one derived from the login data. */
    public static void setLoginUserServices(LoginUserServices services) {
        sLoginUserServices = services;
    }

    /** The login user's service; null while nobody is logged in. */
    public static LoginUserServices getLoginUserServices() {
        if (sLoginUserServices != null) {
            return sLoginUserServices;
        }
        return sLoginUser == null ? null : DEFAULT_SERVICES;
    }

    public static LoginUserServices getServiceInfo() {
        return getLoginUserServices();
    }

    public static LoginUserServices getServerServices() {
        return getLoginUserServices();
    }

    public String getUserId() {
        return sLoginUser == null ? null : sLoginUser.getUserId();
    }

    public String getLoginUserId() {
        return getUserId();
    }

    /** The server's base URL (the network client's). */
    public String getServerUrl() {
        return RequestManager.getInstance().getBaseUrl();
    }

    /** Forgets the login user and the session cookies, so the next login starts afresh. */
    public void resetLogin() {
        sLoginUser = null;
        sLoginUserServices = null;
        if (RequestManager.getInstance().getClient().cookieJar() instanceof PersistentCookieJar) {
            ((PersistentCookieJar) RequestManager.getInstance().getClient().cookieJar()).clear();
        }
    }

    /** Records the app-lock state (3: unlocked) and tells the listeners. */
    public void notifyLockState(int state) {
        LockState.setState(state);
    }

    public static Session getSession() {
        return sSession;
    }

    public static AccountManager getAccountManager() {
        return sAccountManager;
    }

    // ---- the address book ----

    public static void setAddressBookService(AddressBookService service) {
        sAddressBook = service;
    }

    public static AddressBookService getAddressBookService() {
        return sAddressBook;
    }

    public static AddressBookService getAddressBookServices() {
        return sAddressBook;
    }

    public static AddressBookService getContactService() {
        return sAddressBook;
    }

    public static AddressBookService getContactServices() {
        return sAddressBook;
    }

    public static AddressBookService getContactRepository() {
        return sAddressBook;
    }

    public static AddressBookService getContactProvider() {
        return sAddressBook;
    }

    public static AddressBookService getContactsProvider() {
        return sAddressBook;
    }

    public static AddressBookService getContacts() {
        return sAddressBook;
    }

    public static AddressBookService getContactManager() {
        return sAddressBook;
    }

    public static AddressBookService getContactLookup() {
        return sAddressBook;
    }

    // ---- folders ----

    public static PathServices getPathServices() {
        if (sPathServices == null) {
            sPathServices = new PathServices(sContext);
        }
        return sPathServices;
    }

    public static PathServices getPathService() {
        return getPathServices();
    }

    public static PathServices getPathManager() {
        return getPathServices();
    }

    public static PathServices getPathProvider() {
        return getPathServices();
    }

    public String getExceptPath() {
        return getPathServices().getExcludedPath();
    }

    // ---- other services ----

    public static ActivityRecorder getActivityRecorder() {
        return sActivityRecorder;
    }

    public static MoKeyManager getMoKeyManager() {
        return sMoKeyManager;
    }

    public static void setConversationSettingService(ConversationSettingService service) {
        sConversationSettingService = service;
    }

    public static ConversationSettingService getConversationSettingService() {
        return sConversationSettingService;
    }

    public static void setGroupNameProvider(GroupNameProvider provider) {
        sGroupNameProvider = provider;
    }

    public static GroupNameProvider getGroupNameProvider() {
        return sGroupNameProvider;
    }
}
