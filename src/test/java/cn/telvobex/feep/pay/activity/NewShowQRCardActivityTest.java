/*
 * Walks the pay QR screen through fetching the pay code and paying an over-limit charge with the
 * password. The code request must carry sign and nonceStr fields. The code stays behind a hint
 * until the bar-code text is tapped. A push broadcast from FeepPushManager with infoType 2 and an
 * order id opens the password dialog. Typing six digits sends payByPwdRight for that order, and
 * the card-consume answer's actual_fee is passed on to the bill screen.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.pay.PayServerTest;

import com.hyphenate.chatui.utils.FeepPushManager;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Pay QR: the signed pay code is fetched and shown; a payment over the password-free limit
 * (pushed as the push SDK delivers it) is confirmed with the pay password and ends on the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class NewShowQRCardActivityTest extends PayServerTest {

    @Test
    public void showsThePayCodeAndPaysByPassword() {
        // The access_token value is the pay code itself; it is shown as text after the tap.
        server.put("ConsumerSysRequest", "getRandomPayNum", "{\"errorCode\":\"0\",\"access_token\":\"283746591027\"}");
        server.put("PayRequest", "payByPwdRight", "{\"errorCode\":\"0\",\"returnCode\":\"0\"}");
        server.put("ConsumerSysRequest", "searchMyCardConsume", "{\"errorCode\":\"0\",\"actual_fee\":\"3600\"}");
        NewShowQRCardActivity activity = Robolectric.buildActivity(NewShowQRCardActivity.class).setup().get();
        TextView barCode = activity.findViewById(R.id.tv_bar_code);
        // Waits for the hint text, and the code request is read only after it appears.
        await(() -> "点击可查看付款码数字".contentEquals(barCode.getText()));
        StubServer.Received code = server.lastRequest("ConsumerSysRequest", "getRandomPayNum");
        assertNotNull(code.field("sign"));
        assertNotNull(code.field("nonceStr"));
        barCode.performClick();
        // The tap swaps the hint for the code digits.
        assertEquals("283746591027", barCode.getText().toString());

        // The payload's payEntity value, p77, becomes the orderId of the password payment.
        activity.sendBroadcast(FeepPushManager.createMessage(activity, "超额支付", "", "{\"infoType\":2,\"payEntity\":{\"value\":\"p77\"}}"));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("payWithInputPassword") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("payWithInputPassword");
        ((EditText) dialog.getView().findViewById(R.id.pay_psw_view)).setText("123456");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("p77", server.lastRequest("PayRequest", "payByPwdRight").field("orderId"));
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        // actual_fee 3600 is passed on unchanged as BILL_KEY, the amount form that
        // BillDetailActivity shows as 36.00元.
        assertEquals("3600", bill.getStringExtra("BILL_KEY"));
    }
}
