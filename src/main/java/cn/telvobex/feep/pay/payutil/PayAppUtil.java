package cn.telvobex.feep.pay.payutil;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the third-party pay apps are installed on the device.
 */
public class PayAppUtil {

    /** Package name of the Alipay app. */
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean isAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
