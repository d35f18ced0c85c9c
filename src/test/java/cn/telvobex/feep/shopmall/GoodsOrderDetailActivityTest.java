/*
 * Opens GoodsOrderDetailActivity for order o1 with a canned detail of two goods and a showType
 * extra that picks its mode. With showType "1" the bottom button opens a pay-password dialog, and
 * typing the password pays and finishes the screen. With "2" the QR block shows, the bottom button
 * is hidden and the QR is refreshed. The dialog helper finds the password dialog among the support
 * fragments.
 */
package cn.telvobex.feep.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** An order: an unpaid one paid with the pay password, a paid one shown with its pickup QR. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderDetailActivityTest extends PayServerTest {

    /**
     * Both tests share this detail reply and wait for the text "x2" as a sign that the details are
     * drawn.
     */
    private GoodsOrderDetailActivity open(String showType) {
        // total_fee 1250 shows as "12.50元", that is divided by 100 with two decimals.
        server.put("SwitchboardServiceRequest", "orderDetail", "{\"errorCode\":\"0\",\"id\":\"d5\",\"total_fee\":1250,"
                + "\"qrimgs\":\"http://127.0.0.1/qr.png\",\"create_time\":\"2026-12-01 10:00\",\"detail\":["
                + "{\"goods_name\":\"Green tea\",\"per_price\":500,\"take_sum\":\"1\"},{\"goods_name\":\"Notebook\",\"per_price\":750,\"take_sum\":\"1\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderDetailActivity.class)
                .putExtra("orderId", "o1").putExtra("showType", showType);
        GoodsOrderDetailActivity activity = Robolectric.buildActivity(GoodsOrderDetailActivity.class, intent).setup().get();
        await(() -> Waits.viewWithText(activity.getWindow().getDecorView(), "x2") != null);
        return activity;
    }

    @Test
    public void unpaidOrderIsPaidWithThePassword() {
        // This reply lets the payment succeed, after which the screen finishes.
        server.put("SwitchboardServiceRequest", "startPay", "{\"errorCode\":\"0\",\"returnCode\":\"success\",\"returnMsg\":\"支付成功\"}");
        GoodsOrderDetailActivity activity = open("1");
        assertNotNull(Waits.viewWithText(activity.getWindow().getDecorView(), "12.50元"));
        assertEquals("o1", server.lastRequest("SwitchboardServiceRequest", "orderDetail").field("orderId"));

        // On an unpaid order the bottom button opens the pay-password dialog fragment.
        activity.findViewById(R.id.bottom_btn).performClick();
        await(() -> dialog(activity) != null);
        ((EditText) dialog(activity).getView().findViewById(R.id.pay_psw_view)).setText("123456");
        // Typing the six digits is enough to submit, with no further tap.
        await(activity::isFinishing);
        StubServer.Received pay = server.lastRequest("SwitchboardServiceRequest", "startPay");
        // The payment uses the id from the detail reply, d5, not the intent's o1; amount is the
        // raw total_fee, 1250.
        assertEquals("d5", pay.field("orderId"));
        assertEquals("1250", pay.field("amount"));
        // The password is not sent as typed: for 123456 the server must receive this fixed
        // 32-character value.
        assertEquals("E1DB6F0379E148A24BE84916D1457BD0", pay.field("payPassword"));
    }

    @Test
    public void paidOrderShowsThePickupQr() {
        GoodsOrderDetailActivity activity = open("2");
        // In paid mode the screen asks refreshQrImg with the intent's order id.
        await(() -> server.lastRequest("SwitchboardServiceRequest", "refreshQrImg") != null);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_qr_code).getVisibility());
        // The pay button is hidden for an order that is already paid.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_btn).getVisibility());
        assertEquals("o1", server.lastRequest("SwitchboardServiceRequest", "refreshQrImg").field("orderId"));
    }

    /**
     * Returns the first DialogFragment among the support fragments, or null; callers wait until it
     * is non-null.
     */
    private static DialogFragment dialog(GoodsOrderDetailActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
