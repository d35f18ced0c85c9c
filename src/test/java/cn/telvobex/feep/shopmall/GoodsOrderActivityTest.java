/*
 * Opens GoodsOrderActivity and lists the user's orders from a canned achieveOrder reply. It checks
 * the kind and buyer sent, and that the receive button on a row starts GoodsOrderDetailActivity
 * for that order. The second test creates the activity without resuming it and sees the no-orders
 * text for an empty list. It then resumes with a non-empty reply and checks that the text hides
 * once rows appear.
 */
package cn.telvobex.feep.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Orders list: the user's orders of the chosen kind listed with their goods; a row opens the order. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderActivityTest extends PayServerTest {

    @Test
    public void listsTheOrdersAndOpensOne() {
        // Two orders, each with one goods line; the first test taps the first order's button and
        // expects o1.
        server.put("SwitchboardServiceRequest", "achieveOrder", "{\"errorCode\":\"0\",\"orderList\":["
                + "{\"id\":\"o1\",\"seller_name\":\"Canteen\",\"total_fee\":500,\"detail\":[{\"goods_name\":\"Green tea\",\"per_price\":500,\"take_sum\":\"1\"}]},"
                + "{\"id\":\"o2\",\"seller_name\":\"Book shop\",\"total_fee\":750,\"detail\":[{\"goods_name\":\"Notebook\",\"per_price\":750,\"take_sum\":\"1\"}]}]}");
        // The order kind extra "30" is sent as order_type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderActivity.class).putExtra("order_type", "30");
        GoodsOrderActivity activity = Robolectric.buildActivity(GoodsOrderActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_shop_mall_list);
        // Waits for the second order's seller, so both rows are drawn.
        await(() -> Waits.viewWithText(list, "Book shop") != null);

        assertNotNull(Waits.viewWithText(list, "Notebook"));
        assertEquals("30", server.lastRequest("SwitchboardServiceRequest", "achieveOrder").field("order_type"));
        assertEquals("u7", server.lastRequest("SwitchboardServiceRequest", "achieveOrder").field("buyerid"));
        // The rows of this kind have a "去收货" button; the one found belongs to the first order, o1.
        Waits.viewWithText(list, "去收货").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o1", detail.getStringExtra("orderId"));
        // showType "2" opens the paid view, which in GoodsOrderDetailActivityTest shows the pickup
        // QR.
        assertEquals("2", detail.getStringExtra("showType"));
    }

    @Test
    public void ordersFoundOnReturnHideTheNoOrdersText() {
        server.put("SwitchboardServiceRequest", "achieveOrder", "{\"errorCode\":\"0\",\"orderList\":[]}");
        // Only create has run; the empty reply makes the load show tv_no_data.
        ActivityController<GoodsOrderActivity> controller = Robolectric.buildActivity(GoodsOrderActivity.class).create();
        View empty = controller.get().findViewById(R.id.tv_no_data);
        await(() -> empty.getVisibility() == View.VISIBLE);
        // Replaced before resuming, so the load that runs on return gets one order.
        server.put("SwitchboardServiceRequest", "achieveOrder", "{\"errorCode\":\"0\",\"orderList\":["
                + "{\"id\":\"o1\",\"seller_name\":\"Canteen\",\"total_fee\":500,\"detail\":[]}]}");
        // Moving through start, resume and visible runs the load again; the test relies on it to
        // fill the list.
        controller.start().resume().visible();
        await(() -> Waits.viewWithText(controller.get().findViewById(R.id.rv_shop_mall_list), "Canteen") != null);

        // Once rows are drawn, the no-orders text must be hidden, not left over from the first
        // load.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
