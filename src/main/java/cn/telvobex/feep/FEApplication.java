package cn.telvobex.feep;

import android.app.Application;
import android.text.TextUtils;

import cn.telvobex.android.library.utility.encryption.ByteEncryptor;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.main.modules.MainModuleRegistry;
import cn.telvobex.feep.protocol.ContactServiceImpl;

import com.raizlabs.android.dbflow.config.FlowManager;

import com.google.gson.Gson;

/**
 * The application: sets up CoreZygote, registers the platform's module table behind DeviceFeature
 * and keeps the login user and the badge and news counts that the screens read.
 */
public class FEApplication extends Application {

    private UserInfo mUserInfo;
    private int mBadgeCount;
    private int mNewsCount;

    @Override
    public void onCreate() {
        super.onCreate();
        CoreZygote.init(this);
        FlowManager.init(this);
        CoreZygote.setAddressBookService(new ContactServiceImpl());
        DeviceFeature.setModuleRegistry(new MainModuleRegistry(this));
    }

    /** The logged-in user; read back from the saved login ("ninepoint_user_info") after a restart. */
    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            String json = SpUtil.get("ninepoint_user_info", "");
            if (!TextUtils.isEmpty(json)) {
                mUserInfo = new Gson().fromJson(json, UserInfo.class);
                mUserInfo.setPassword(ByteEncryptor.decryptText(mUserInfo.getPassword()));
            }
        }
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public int getBadgeCount() {
        return mBadgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        mBadgeCount = badgeCount;
    }

    public int getNewsCount() {
        return mNewsCount;
    }

    public void setNewsCount(int newsCount) {
        mNewsCount = newsCount;
    }
}
