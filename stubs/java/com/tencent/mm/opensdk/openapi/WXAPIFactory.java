package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat OpenSDK (WeChat cannot run here). The WeChat app is never installed, so
 * nothing is sent and no payment is made: a payment stays unpaid. Only a test may say otherwise,
 * through {@link #setInstalledForTests(boolean)}; sent requests are kept for it in {@link #SENT}.
 */
public final class WXAPIFactory {

    public static final java.util.List<BaseReq> SENT = new java.util.ArrayList<>();
    private static boolean sInstalled;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String mAppId = appId;

            @Override
            public boolean registerApp(String id) {
                mAppId = id;
                return sInstalled;
            }

            @Override
            public boolean isWXAppInstalled() {
                return sInstalled;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!sInstalled) return false;
                SENT.add(req);
                return true;
            }
        };
    }

    /** For tests only: whether WeChat counts as installed (a sent request is then kept, still unpaid). */
    public static void setInstalledForTests(boolean installed) {
        sInstalled = installed;
        SENT.clear();
    }
}
