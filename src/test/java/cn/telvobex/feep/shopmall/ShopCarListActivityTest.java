/*
 * Drives ShopCarListActivity: openCart loads a one-row cart, c1 with count 2, and waits for it to
 * be drawn. The tests then check out the checked rows and pay. Checking out sends carOrder with
 * the chosen cart ids and opens a password dialog tagged "inputPassword". Typing the password
 * sends payCar for the orders returned. Other tests cover a checkout with nothing checked,
 * unchecking a row after select-all, and checking out after a failed load.
 */
package cn.telvobex.feep.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Cart: the cart listed, the checked goods ordered, the orders paid with the typed pay password. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarListActivityTest extends PayServerTest {

    /**
     * One cart row; the tests wait on its drawn name, which has a fixed prefix.
     */
    private ShopCarListActivity openCart() {
        server.put("SwitchboardServiceRequest", "userCarDetail", "{\"errorCode\":\"0\",\"shopCarList\":["
                + "{\"id\":\"c1\",\"goods_name\":\"Green tea\",\"sellername\":\"Canteen\",\"takesum\":\"2\",\"needPrice\":\"500\",\"delaynum\":\"9\"}]}");
        ShopCarListActivity activity = Robolectric.buildActivity(ShopCarListActivity.class).setup().get();
        await(() -> Waits.viewWithText(activity.findViewById(R.id.rv_shop_mall_list), "商品:Green tea") != null);
        return activity;
    }

    @Test
    public void ordersTheCheckedGoodsAndPaysThem() {
        // One result, with status "1", order o1 and total_fee 1000; the payment is expected to
        // carry these.
        server.put("SwitchboardServiceRequest", "carOrder", "{\"errorCode\":\"0\",\"resultList\":["
                + "{\"status\":\"1\",\"orderid\":\"o1\",\"total_fee\":1000}]}");
        server.put("SwitchboardServiceRequest", "payCar", "{\"errorCode\":\"0\",\"returnCode\":\"success\",\"returnMsg\":\"支付成功\"}");
        ShopCarListActivity activity = openCart();
        // The cart is fetched for the current user.
        assertEquals("u7", server.lastRequest("SwitchboardServiceRequest", "userCarDetail").field("oauserid"));

        ((CheckBox) activity.findViewById(R.id.cb_select)).setChecked(true);
        // With the box checked, checkout sends carOrder and then opens the password dialog.
        activity.findViewById(R.id.tv_booking).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("inputPassword") != null);
        StubServer.Received order = server.lastRequest("SwitchboardServiceRequest", "carOrder");
        // list is a JSON string that must name cart id c1; the message shows the whole list if it
        // does not.
        assertTrue(order.field("list"), order.field("list").contains("\"car_id\":\"c1\""));

        // The dialog is found by its tag rather than by scanning fragments.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("inputPassword");
        ((EditText) dialog.getView().findViewById(R.id.pay_psw_view)).setText("123456");
        await(() -> server.lastRequest("SwitchboardServiceRequest", "payCar") != null);
        StubServer.Received pay = server.lastRequest("SwitchboardServiceRequest", "payCar");
        // With one result, the amount is its total_fee, 1000.
        assertEquals("1000", pay.field("amount"));
        // list holds the ids of the orders returned by carOrder, as a JSON array.
        assertEquals("[{\"orderid\":\"o1\"}]", pay.field("list"));
        assertEquals("E1DB6F0379E148A24BE84916D1457BD0", pay.field("payPassword"));
    }

    @Test
    public void nothingCheckedIsNotOrdered() {
        ShopCarListActivity activity = openCart();
        // Nothing is checked, so checkout is refused before any request.
        activity.findViewById(R.id.tv_booking).performClick();

        assertEquals("请至少选择一件商品进行结算!", ShadowToast.getTextOfLatestToast());
        // No carOrder may have been sent.
        assertNull(server.lastRequest("SwitchboardServiceRequest", "carOrder"));
    }

    @Test
    public void unCheckingTheLastRowAfterSelectAllLeavesItUnchecked() {
        ShopCarListActivity activity = openCart();
        RecyclerView list = activity.findViewById(R.id.rv_shop_mall_list);
        // Rows use the same cb_select id, so the select-all box is reached through the checkout
        // button's parent.
        CheckBox all = ((View) activity.findViewById(R.id.tv_booking).getParent()).findViewById(R.id.cb_select);
        all.setChecked(true);
        // Waits until select-all has checked the row.
        await(() -> ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
        CheckBox row = list.getChildAt(0).findViewById(R.id.cb_select);
        // Unchecking the one row must set the select-all label back to "全选" and leave the row
        // unchecked.
        row.setChecked(false);
        await(() -> !((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).isChecked() && "全选".equals(all.getText().toString()));

        assertEquals("全选", all.getText().toString());
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
    }

    @Test
    public void settlingAfterAFailedLoadAsksForGoods() {
        // The server is stopped before the cart opens, so the load fails with the network toast.
        server.stop();
        ShopCarListActivity activity = Robolectric.buildActivity(ShopCarListActivity.class).setup().get();
        await(() -> "网络异常!".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.tv_booking).performClick();

        // After the failed load the cart is empty, and checkout shows the same refusal as when
        // nothing is checked.
        assertEquals("请至少选择一件商品进行结算!", ShadowToast.getTextOfLatestToast());
    }
}
