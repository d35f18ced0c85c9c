package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (the served SDK pays through the Alipay app, which cannot
 * run here). Every payment answers unpaid: the user left the payment (status 6001). Only a test may
 * set another answer, through {@link #setResultForTests(String)}.
 */
public class PayTask {

    /** The answer of an unpaid payment, in the SDK's result format. */
    public static final String UNPAID = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String sResult = UNPAID;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /** Pays the order string; answers unpaid unless a test set another answer. */
    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        return sResult;
    }

    /** For tests only: the answer of the next payments (null restores unpaid). */
    public static void setResultForTests(String result) {
        sResult = result == null ? UNPAID : result;
    }
}
