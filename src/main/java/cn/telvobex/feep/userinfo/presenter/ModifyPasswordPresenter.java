/*
 * Validates a new password, sends a change-password request, and on success stores the new
 * password in the app, preferences and local database. modifyPassword keeps the plain new password
 * in a field, then sends Base64-encoded old and new values. changePassword wraps the
 * RequestManager call in an Rx Observable, and PasswordResponseCallback turns the response into
 * onNext or onError. The success handler, on the main thread, calls savePassword, which reads that
 * field. The view is the context itself, so the context must be a ModifyPasswordActivity.
 */
package cn.telvobex.feep.userinfo.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.android.library.utility.encryption.ByteEncryptor;
import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;
import cn.telvobex.feep.userinfo.contract.IModifyPasswordPresenter;
import cn.telvobex.feep.userinfo.contract.ModifyPasswordView;
import cn.telvobex.feep.userinfo.modle.UserModifyPasswordRequest;
import cn.telvobex.feep.userinfo.views.ModifyPasswordActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import cn.renvetia.util.LoadingHint;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPasswordPresenter implements IModifyPasswordPresenter {

    private Context context;
    private ModifyPasswordView view;
    /**
     * Plain-text new password, set by modifyPassword and read by savePassword after the server
     * accepts it.
     */
    private String newPassword;

    public ModifyPasswordPresenter(Context context) {
        this.context = context;
        this.view = (ModifyPasswordActivity) context;
    }

    private void changePassword(String oldPwd, final String newPwd) {
        LoadingHint.show(context);
        UserModifyPasswordRequest request = new UserModifyPasswordRequest();
        request.setPassword(oldPwd);
        request.setNewPassword(newPwd);
        request.setCount("2");
        request.setMethod("editPasswordForMobile");
        request.setObj("userLogic");

        // The request is sent only at subscription, on an io thread; the callback decides whether
        // the success or error lambda runs.
        Observable<Object> mMoblieObservable = Observable.create((Observable.OnSubscribe<Object>) subscriber -> RequestManager.getInstance().sendRequest(request, new PasswordResponseCallback(this, context, subscriber)));
        mMoblieObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    LoadingHint.hide();
                    savePassword();
                    FEToast.showMessage(context.getResources().getString(R.string.modify_info_success));
                    view.close();
                }, throwable -> {
                    LoadingHint.hide();
                    FEToast.showMessage(context.getResources().getString(R.string.modify_info_error));
                });
    }

    private void savePasswordToPrefs(String password) {
        String userInfo = SpUtil.get("ninepoint_user_info", "");
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        UserInfo user = GsonUtil.getInstance().fromJson(userInfo, UserInfo.class);
        if (user == null) return;
        // Preferences get the encrypted text of the password, while savePasswordToApp keeps the
        // plain value in memory.
        user.setPassword(ByteEncryptor.encryptText(password));
        SpUtil.put("ninepoint_user_info", GsonUtil.getInstance().toJson(user));
    }

    private void savePasswordToApp(String newPwd) {
        if (TextUtils.isEmpty(newPwd)) {
            return;
        }

        FEApplication app = (FEApplication) context.getApplicationContext();
        UserInfo userInfo = app.getUserInfo();

        if (userInfo == null) {
            return;
        }

        userInfo.setPassword(newPwd);
        app.setUserInfo(userInfo);
    }

    private boolean isValidPassword(String password) {
        // matches() needs the whole string to fit: "abc_12" passes, while "abc12" (5 chars) and
        // "abc-123" fail.
        String expression = "^[\\w_]{6,16}";
        java.util.regex.Pattern pattern = java.util.regex.Pattern
                .compile(expression);
        java.util.regex.Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    @Override
    public void modifyPassword(String oldPwd, String newPwd) {
        if (!isValidPassword(newPwd)) {
            view.showError(context.getResources().getString(R.string.modify_password_error));
            return;
        }
        // The plain value is saved before encoding, because the local stores take the unencoded
        // password.
        newPassword = newPwd;
        oldPwd = CommonUtil.toBase64Password(oldPwd);
        // Only the Base64 forms go to the server.
        newPwd = CommonUtil.toBase64Password(newPwd);
        changePassword(oldPwd, newPwd);
    }

    private void savePasswordToDb(String newPwd) {
        UserBean bean = UserInfoTableUtils.find();
        if (bean == null) {
            return;
        }

        bean.setPassword(ByteEncryptor.encryptText(newPwd));
        // The found record is written back with the new encrypted password.
        UserInfoTableUtils.insert(bean);
    }

    private void savePassword() {
        savePasswordToApp(newPassword);
        savePasswordToPrefs(newPassword);
        savePasswordToDb(newPassword);
    }
}
