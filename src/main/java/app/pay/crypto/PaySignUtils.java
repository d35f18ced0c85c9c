package app.pay.crypto;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;

import lib.pay.core.util.security.UserBalance;

/** Signatures of card payments: nonces, the user's key, and the signed values. */
public class PaySignUtils {

    public static String createNonce() {
        return UserBalance.createNonceStr();
    }

    /** The login user's token, which signs their card requests ("" before login). */
    public static String getSecretKey() {
        UserInfo user = CoreZygote.getLoginUser();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public static String sign(String secretKey, String nonceStr) {
        return UserBalance.sign(secretKey, nonceStr);
    }

    /** Signature of a payment of an order; pwd is the PasswordUtil form. */
    public static String signPayment(String orderId, String pwd, String nonceStr) {
        return UserBalance.sign(orderId, pwd, nonceStr);
    }
}
