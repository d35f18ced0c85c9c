/*
 * Logs a user in with account and password and keeps the result. init points the network client at
 * the saved server and recalls the saved account. login checks the input, sends a LoginRequest
 * and, on success, saveLogin spreads the user across SharedPreferences, the application,
 * CoreZygote, the menu list, the chat login and the saved UserBean, after which the address book
 * syncs. savedField reads single values back from the saved JSON, and clearCache blanks that JSON,
 * so later reads return "".
 */
package cn.telvobex.feep.login;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.android.library.utility.encryption.ByteEncryptor;
import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.addressbook.sync.AddressBookSync;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import cn.telvobex.feep.protocol.ServiceInfoImpl;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chatui.utils.IMHuanXinHelper;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Password login: sends a LoginRequest to the server of the saved server setting and, on
 * success, keeps the user (SP "USER_ID" and "ninepoint_user_info", FEApplication, CoreZygote) and
 * the menus the server enables for the user (DeviceFeature), logs the user into the chat and
 * syncs the address book.
 */
public class LoginPresenterImpl implements LoginPresenter {

    private final LoginView mView;
    private String mAccount;

    public LoginPresenterImpl(LoginView view) {
        mView = view;
    }

    /** Points the network client at the saved server setting. */
    @Override
    public void init() {
        // Without a saved server setting, the network client is left as it is.
        UserBean saved = UserInfoTableUtils.find();
        if (saved != null) {
            new ServerSettingModel(saved).prepareRequest();
        }
        // An account already set through setAccount or an earlier login wins over the saved one.
        if (TextUtils.isEmpty(mAccount)) {
            mAccount = savedField("userName");
        }
    }

    /** The saved account, or "". */
    public String getAccount() {
        return mAccount == null ? "" : mAccount;
    }

    /** Logs in again with the saved account and password (fingerprint and gesture login). */
    public void login() {
        // With nothing saved, savedField gives "" for the account, so the call ends with the
        // account-empty error, because the account is checked before the password.
        login(savedField("userName"), ByteEncryptor.decryptText(savedField("password")));
    }

    @Override
    public void login(String account, String password) {
        Context context = mView.getContext();
        if (TextUtils.isEmpty(account)) {
            mView.loginError(context.getString(R.string.login_account_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.loginError(context.getString(R.string.login_password_empty));
            return;
        }
        // The account is kept before the request is sent, so getAccount reflects the last attempt
        // even when it fails.
        mAccount = account;
        mView.showLoading();
        // The callback is keyed to mView; onDestroy cancels requests by that same key.
        RequestManager.getInstance().sendRequest(new LoginRequest(account, password), new ResponseCallback<LoginResponse>(mView) {
            @Override
            public void onCompleted(LoginResponse response) {
                // Saving happens before loginSuccess, so the next screen already finds the user in
                // CoreZygote and FEApplication.
                saveLogin(response, password);
                AddressBookSync.sync();
                mView.hideLoading();
                mView.loginSuccess();
            }

            @Override
            public void onFailure(RequestError error) {
                mView.hideLoading();
                // A refused login comes back as an error code; a failed connection as an exception.
                mView.loginError(context.getString(error != null && error.getException() != null
                        ? R.string.setting_connect_error : R.string.login_error_password));
            }
        });
    }

    private void saveLogin(LoginResponse response, String password) {
        Gson gson = new Gson();
        // Serialising the response and reading it back as UserInfo copies every field whose name
        // matches between the two classes.
        UserInfo userInfo = gson.fromJson(gson.toJson(response), UserInfo.class);
        // The SharedPreferences copy gets the encrypted password because toJson runs while it is
        // set. The plain password is then put back on the same object before it goes to
        // FEApplication and CoreZygote, so this order must hold.
        userInfo.setPassword(ByteEncryptor.encryptText(password));
        SpUtil.put("USER_ID", userInfo.getUserId());
        SpUtil.put("ninepoint_user_info", gson.toJson(userInfo));
        userInfo.setPassword(password);
        ((FEApplication) mView.getContext().getApplicationContext()).setUserInfo(userInfo);
        CoreZygote.getInstance().setLoginUser(userInfo);
        // The menus the server enabled feed DeviceFeature, which the module grid reads.
        DeviceFeature.setAppMenus(response.getMenus());
        ServiceInfoImpl services = new ServiceInfoImpl();
        services.setServiceId(userInfo.getUserId());
        CoreZygote.setLoginUserServices(services);
        IMHuanXinHelper.getInstance().login();
        // The saved UserBean is updated only if one exists; without one, only SharedPreferences
        // and memory hold the login.
        UserBean bean = UserInfoTableUtils.find();
        if (bean != null) {
            bean.setUserName(userInfo.getUserName());
            bean.setPassword(ByteEncryptor.encryptText(password));
            saveUser(bean);
        }
    }

    /** A field of the saved login ("ninepoint_user_info"), or "". */
    private static String savedField(String name) {
        // Returns "" for no saved login, a missing key or a JSON null; any other value is read as
        // a string.
        String saved = SpUtil.get("ninepoint_user_info", "");
        if (TextUtils.isEmpty(saved)) return "";
        JsonObject json = new JsonParser().parse(saved).getAsJsonObject();
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // Cancels the pending requests keyed to this view, so a late answer does not reach a
        // destroyed screen.
        RequestManager.cancelRequests(mView);
    }

    @Override
    public void setAccount(String account) {
        mAccount = account;
    }

    @Override
    public void saveUser(UserBean userBean) {
        UserInfoTableUtils.insert(userBean);
    }

    /** Forgets the saved login. */
    @Override
    public void clearCache() {
        // Blank values, not removed keys: savedField treats "" as no saved login.
        SpUtil.put("USER_ID", "");
        SpUtil.put("ninepoint_user_info", "");
    }
}
