/*
 * Tests the canteen ordering screen opened with type 1001. The scripted getDishesData reply fills
 * a dish list, the add buttons pick portions, the total follows the picks, and booking starts the
 * order form with the total and the picked dishes as JSON. Booking with nothing picked must toast
 * and start nothing. DISHES feeds both tests, and settled() is also used by other tests in this
 * package to wait for list layout.
 */
package cn.renvetia.function.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;


import com.renvetia.yq_parks.R;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Canteen ordering: the dish menu from the server, two portions picked, the order goes on to the form. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantBookingActivityTest extends SignedInServerTest {

    /**
     * Two dishes of different types priced 18 and 2, so picking the first twice and the second
     * once gives 2 × 18 + 2 = 38.
     */
    static final String DISHES = "{\"errorCode\":\"0\",\"resultMsg\":\"1\","
            + "\"dishesTypeList\":[{\"dishesTypeName\":\"热菜\"},{\"dishesTypeName\":\"主食\"}],"
            + "\"dishesMenuList\":[{\"dishesMenuId\":\"m1\",\"dishesMenuName\":\"宫保鸡丁\",\"dishesMenuUnitPrice\":\"18\",\"dishesMenuType\":\"热菜\",\"rawMaterial\":\"鸡肉\"},"
            + "{\"dishesMenuId\":\"m2\",\"dishesMenuName\":\"米饭\",\"dishesMenuUnitPrice\":\"2\",\"dishesMenuType\":\"主食\",\"rawMaterial\":\"大米\"}]}";

    /** Lets the frame clock run so that lists lay out their rows, then tells the condition. */
    public static boolean settled(boolean condition) {
        // The condition is evaluated before this method runs, so the 50 ms of idling only helps
        // the next poll; the value returned is the state from before the looper ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return condition;
    }

    @Test
    public void picksDishesAndOpensTheOrderForm() {
        server.put("RestaurantReservationRequest", "getDishesData", DISHES);
        // newIntent with 1001 opens a fresh order, whereas the history list opens this screen with
        // 1002.
        RestaurantBookingActivity activity = Robolectric.buildActivity(RestaurantBookingActivity.class,
                RestaurantBookingActivity.newIntent(RuntimeEnvironment.getApplication(), "1001")).setup().get();
        RecyclerView dishes = activity.findViewById(R.id.rv2);
        await(() -> settled(dishes.getChildCount() == 2));
        // The whole text list is the failure message, so a miss shows what was on screen.
        assertTrue(texts(activity).toString(), texts(activity).contains("宫保鸡丁") && texts(activity).contains("主要原料:大米"));

        // Rows follow the order of dishesMenuList: two taps on the first dish at 18, one on the
        // second at 2.
        tap(dishes.getChildAt(0).findViewById(R.id.add));
        tap(dishes.getChildAt(0).findViewById(R.id.add));
        tap(dishes.getChildAt(1).findViewById(R.id.add));
        // 36 + 2 = 38, shown after the yuan sign.
        assertEquals("￥38", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());

        tap(activity.findViewById(R.id.tv_booking));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderingApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("38", next.getStringExtra("total"));
        // The menu JSON handed to the form must carry quantity 2 for the dish tapped twice.
        assertTrue(next.getStringExtra("menuJson"), next.getStringExtra("menuJson").contains("\"quantity\":2"));
    }

    @Test
    public void bookingWithNothingPickedShowsTheAppsMessage() {
        server.put("RestaurantReservationRequest", "getDishesData", DISHES);
        RestaurantBookingActivity activity = Robolectric.buildActivity(RestaurantBookingActivity.class,
                RestaurantBookingActivity.newIntent(RuntimeEnvironment.getApplication(), "1001")).setup().get();
        RecyclerView dishes = activity.findViewById(R.id.rv2);
        await(() -> settled(dishes.getChildCount() == 2));
        // performClick is used here rather than tap(), so no size or position checks are made.
        activity.findViewById(R.id.tv_booking).performClick();
        assertEquals("请选择菜品后进行预订!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused booking starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
