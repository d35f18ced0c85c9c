/*
 * Checks the order history list against a scripted getOrderData reply. One order must yield one
 * row showing its title and its reason, and tapping that row must start the booking screen with
 * the order's ids so dishes can be added to it. An empty orderList must instead fill the no-data
 * note.
 */
package cn.renvetia.function.restaurant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;


import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order history: the orders are listed and one opens the menu to add dishes to it; none shows the app's note. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderListActivityTest extends SignedInServerTest {

    @Test
    public void listsOrdersAndOpensOneToAddDishes() {
        // orderMk and orderId are not shown on the row, but both must reach the booking screen as
        // extras.
        server.put("AddRestaurantReservationRequest", "getOrderData", "{\"errorCode\":\"0\",\"orderList\":["
                + "{\"orderId\":\"o1\",\"orderMk\":\"mk1\",\"orderTitle\":\"6月1日午餐\",\"orderReason\":\"接待\"}]}");
        HistoryOrderListActivity activity = Robolectric.buildActivity(HistoryOrderListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_shop_mall_list);
        // settled() lets the RecyclerView lay out its rows between polls; the list must hold
        // exactly one row.
        await(() -> RestaurantBookingActivityTest.settled(list.getChildCount() == 1));
        assertEquals("6月1日午餐", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_name)).getText().toString());
        // The reason is shown with a fixed prefix before the server's text.
        assertEquals("用餐事由:接待", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_remarks)).getText().toString());

        tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RestaurantBookingActivity.class.getName(), next.getComponent().getClassName());
        // The booking screen is opened here with type 1002, unlike the 1001 used when the booking
        // test opens it directly.
        assertEquals("1002", next.getStringExtra("type"));
        assertEquals("mk1", next.getStringExtra("orderMk"));
        assertEquals("o1", next.getStringExtra("orderId"));
    }

    @Test
    public void noOrdersShowsTheNote() {
        server.put("AddRestaurantReservationRequest", "getOrderData", "{\"errorCode\":\"0\",\"orderList\":[]}");
        HistoryOrderListActivity activity = Robolectric.buildActivity(HistoryOrderListActivity.class).setup().get();
        TextView note = activity.findViewById(R.id.tv_no_data);
        // The note is filled only once the empty reply is handled, so wait for it.
        await(() -> "暂无数据".contentEquals(note.getText()));
        assertEquals("暂无数据", note.getText().toString());
    }
}
