/*
 * Opens the recharge result screen with createPayIntent for record r42 and kind 1. It waits until
 * the stub's getPayResult answer fills the amount, then checks the balance, the payment kind label
 * and the record id that was sent. Its button then closes the screen.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Recharge result: the recharge record's outcome asked of the server, the new balance and
 * amount shown; its button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeResultActivityTest extends PayServerTest {

    @Test
    public void showsTheBalanceAndAmountOfTheRecharge() {
        server.put("PayRequest", "getPayResult", "{\"errorCode\":\"0\",\"returnCode\":\"0\",\"balance\":\"150.00\",\"amount\":\"50.00\"}");
        // The third argument, 1, is what brings up the Alipay label checked below.
        RechargeResultActivity activity = Robolectric.buildActivity(RechargeResultActivity.class,
                RechargeResultActivity.createPayIntent(RuntimeEnvironment.getApplication(), "r42", "1")).setup().get();
        TextView amount = activity.findViewById(R.id.pay_amount);
        // The amount is awaited because it arrives with the server answer. Balance and amount show
        // as sent, 150.00 and 50.00, each with 元 added.
        await(() -> "50.00元".contentEquals(amount.getText()));

        assertEquals("150.00元", ((TextView) activity.findViewById(R.id.pay_balance)).getText().toString());
        assertEquals("支付宝", ((TextView) activity.findViewById(R.id.pay_type)).getText().toString());
        // The record id from the intent is sent as payRecordId.
        assertEquals("r42", server.lastRequest("PayRequest", "getPayResult").field("payRecordId"));

        // the button under the result (goMyCard) closes the screen
        TextView done = activity.findViewById(R.id.apply_btn);
        assertEquals("完成", done.getText().toString());
        // The button labelled 完成 only finishes this activity.
        done.performClick();
        assertTrue(activity.isFinishing());
    }
}
