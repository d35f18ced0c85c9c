/*
 * Drives the recharge screen: the preset 50 is chosen, an Alipay order is asked of the stub and
 * buy is tapped. The Alipay outcome is set through PayTask.setResultForTests. With no result set
 * the payment counts as not made and a cancel toast appears. With a success string the result
 * screen starts with the order's payRecordId. rechargeByAlipay holds the steps the first two tests
 * share.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.telvobex.feep.pay.PayServerTest;

import com.alipay.sdk.app.PayTask;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharge by Alipay: the chosen amount is asked for an Alipay order; an unpaid answer says the
 * recharge was cancelled, a paid one opens the result screen with the pay record.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest extends PayServerTest {

    @After
    public void restoreUnpaid() {
        // PayTask's test result is held on the class, so it outlasts a test. Clearing it after
        // every test means a test that sets nothing, like unpaidRechargeIsCancelled, sees the
        // unpaid case.
        PayTask.setResultForTests(null);
    }

    private RechargeActivity rechargeByAlipay() {
        // payRecordId r42 is what the result screen later receives.
        server.put("PayRequest", "getAliPayInfo",
                "{\"errorCode\":\"0\",\"returnCode\":\"0\",\"payInfo\":\"order=1\",\"payRecordId\":\"r42\"}");
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        activity.findViewById(R.id.fifty).performClick();
        activity.findViewById(R.id.recharge_btn).performClick();
        // buy_btn is absent until the order step is reached, so the wait is for the button to
        // exist.
        await(() -> activity.findViewById(R.id.buy_btn) != null);
        activity.findViewById(R.id.buy_btn).performClick();
        return activity;
    }

    @Test
    public void unpaidRechargeIsCancelled() {
        RechargeActivity activity = rechargeByAlipay();
        await(() -> "您已经取消了充值".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("您已经取消了充值", ShadowToast.getTextOfLatestToast());
        // The fifty preset goes out as totalFee "50".
        assertEquals("50", server.lastRequest("PayRequest", "getAliPayInfo").field("totalFee"));
        // On cancel no other screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paidRechargeOpensTheResult() {
        // Set before the helper runs, so the buy tap already sees this result string, which counts
        // as paid.
        PayTask.setResultForTests("resultStatus={9000};memo={};result={ok}");
        RechargeActivity activity = rechargeByAlipay();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeResultActivity.class.getName(), result.getComponent().getClassName());
        // The order answer's payRecordId travels to the result screen as order_no.
        assertEquals("r42", result.getStringExtra("order_no"));
    }

    @Test
    public void emptyCustomAmountAsksForAnAmount() {
        // the screen opens on the custom amount field, empty, with no preset chosen
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // With the amount empty and no preset, the tap must not reach the buy step.
        activity.findViewById(R.id.recharge_btn).performClick();
        // idle() runs the main looper's pending work once, so whatever the tap posted has run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.findViewById(R.id.buy_btn));
    }
}
