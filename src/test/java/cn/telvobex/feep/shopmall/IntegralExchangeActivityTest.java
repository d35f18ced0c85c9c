/*
 * Opens IntegralExchangeActivity for goods g4 with a local contact for user u7 and canned detail,
 * order and pay replies. It checks the goods price and user name shown, then presses the bottom
 * button. The order is created first; once it exists the password dialog opens, and typing the
 * password pays that order and finishes the screen.
 */
package cn.telvobex.feep.shopmall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Points exchange: the goods shown, the order created for the chosen count, then paid with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeActivityTest extends PayServerTest {

    @Test
    public void createsTheOrderAndPaysIt() {
        // A local contact row for u7, saved so the screen can show the user's name, "Li Ming".
        AddressBookTable me = new AddressBookTable();
        me.userID = "u7";
        me.name = "Li Ming";
        me.pinyin = "Li Ming";
        me.save();
        server.put("SwitchboardServiceRequest", "getIntegralGoodsDetail", "{\"errorCode\":\"0\",\"id\":\"g4\","
                + "\"title\":\"Umbrella\",\"seller_id\":\"s2\",\"seller_name\":\"Shop\",\"needPrice\":\"500\",\"stock_num\":3}");
        // status "1" with id o8 is the created order that the payment must use.
        server.put("SwitchboardServiceRequest", "orderCreate", "{\"errorCode\":\"0\",\"status\":\"1\",\"id\":\"o8\"}");
        server.put("SwitchboardServiceRequest", "startPay", "{\"errorCode\":\"0\",\"returnCode\":\"success\",\"returnMsg\":\"支付成功\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeActivity.class).putExtra("id", "g4");
        IntegralExchangeActivity activity = Robolectric.buildActivity(IntegralExchangeActivity.class, intent).setup().get();
        await(() -> Waits.viewWithText(activity.getWindow().getDecorView(), "Umbrella") != null);
        // needPrice "500" shows as "5.00元", divided by 100.
        assertEquals("5.00元", ((TextView) activity.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("Li Ming", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        // The detail request carries the goods id under good_id.
        assertEquals("g4", server.lastRequest("SwitchboardServiceRequest", "getIntegralGoodsDetail").field("good_id"));

        // Pressing the bottom button sends orderCreate first; the password dialog appears only
        // after it.
        activity.findViewById(R.id.bottom_btn).performClick();
        await(() -> dialog(activity) != null);
        StubServer.Received order = server.lastRequest("SwitchboardServiceRequest", "orderCreate");
        assertEquals("s2", order.field("seller_id"));
        assertEquals("g4", order.field("goods_num"));
        // The order goes to the goods' seller, for the goods id and the default count 1.
        assertEquals("1", order.field("take_sum"));
        ((EditText) dialog(activity).getView().findViewById(R.id.pay_psw_view)).setText("123456");
        // Typing the password submits the payment without a further tap.
        await(activity::isFinishing);
        StubServer.Received pay = server.lastRequest("SwitchboardServiceRequest", "startPay");
        // The payment is made for the created order o8, not for the goods g4.
        assertEquals("o8", pay.field("orderId"));
        assertEquals("E1DB6F0379E148A24BE84916D1457BD0", pay.field("payPassword"));
    }

    /**
     * Returns the first DialogFragment among the support fragments, or null while the dialog is
     * not yet shown.
     */
    private static DialogFragment dialog(IntegralExchangeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
