/*
 * Exercises the room order form, which is started with the picked dishes as a JSON string and
 * their total as extras. open() builds that intent and submit() clicks the toolbar's right text.
 * Without a receiver the form refuses with a toast and the server records no request of any kind.
 * The filled test picks a receiver, sets time, phone and reason, loads rooms for the meal time,
 * picks one, and the restaurantRoomApplyStart request must carry each entered value, the room, the
 * menu unchanged and the total.
 */
package cn.renvetia.function.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.renvetia.function.form.FormUserSelectActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;



import stubs.server.StubServer;

/** Room order form: nothing chosen gives the app's message; a filled form sends what was entered. */
@RunWith(RobolectricTestRunner.class)
public class OrderingApplicationActivityTest extends SignedInServerTest {

    /**
     * One dish at 18 with two portions, subtotal 36, matching the total 36 passed in open(); the
     * submission must send this exact string back as checkDishes.
     */
    private static final String MENU = "[{\"dishesMenuId\":\"m1\",\"dishesMenuName\":\"宫保鸡丁\",\"dishesMenuUnitPrice\":\"18\",\"quantity\":2,\"subtotal\":\"36\"}]";

    private OrderingApplicationActivity open() {
        // Each test starts the form through this intent, since the form reads its dishes and total
        // from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderingApplicationActivity.class);
        intent.putExtra("menuJson", MENU);
        intent.putExtra("total", "36");
        return Robolectric.buildActivity(OrderingApplicationActivity.class, intent).setup().get();
    }

    private static void submit(Activity activity) {
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
    }

    @Test
    public void submittingWithoutReceiverShowsTheAppsMessage() {
        OrderingApplicationActivity activity = open();
        // The applicant name is the userName SignedInServerTest signs in with.
        assertEquals("张三", ((TextView) activity.findViewById(R.id.nmsTvApplicationUser)).getText().toString());
        submit(activity);
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any call, so not even the room list has been requested.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void sendsTheFilledFormWithTheChosenRoom() {
        server.put("RestaurantReservationRequest", "getRestaurantRoom", "{\"errorCode\":\"0\",\"roomList\":["
                + "{\"roomId\":\"r7\",\"roomName\":\"牡丹厅\",\"roomNumber\":\"12\",\"describe\":\"二楼\"}]}");
        server.put("RestaurantReservationRequest", "restaurantRoomApplyStart",
                "{\"errorCode\":\"0\",\"returnCode\":\"1\",\"returnMsg\":\"提交成功\"}");
        OrderingApplicationActivity activity = open();
        tap(activity.findViewById(R.id.tv_send_user));
        // getNextStartedActivity yields the picker intent, and handing it to receiveResult with
        // RESULT_OK sets u9 as the receiver.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormUserSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("itemId", "u9").putExtra("itemName", "王五"));
        // The meal time as the time picker writes it.
        ((TextView) activity.findViewById(R.id.nmsTvStartTime)).setText("2027-01-05 12:00");
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.reason_input_edit)).setText("接待");
        // tap() asserts each button is shown and at least 40 dp each way in a 720x1280 window
        // before clicking it.
        tap(activity.findViewById(R.id.bt_add_item));
        tap(activity.findViewById(R.id.bt_room));
        // The room dialog appears only after the getRestaurantRoom reply arrives, so wait for it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog rooms = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(rooms).clickOnItem(0);
        // The room request carries the meal time typed above as presetTime, so the time has to be
        // set before the room button is tapped.
        assertEquals("2027-01-05 12:00", server.lastRequest("RestaurantReservationRequest", "getRestaurantRoom").field("presetTime"));

        submit(activity);
        // Success shows the server's returnMsg as a toast; wait for it before reading the recorded
        // request.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        StubServer.Received sent = server.lastRequest("RestaurantReservationRequest", "restaurantRoomApplyStart");
        assertEquals("u9", sent.field("receiveUserId"));
        assertEquals("2027-01-05 12:00", sent.field("mealTime"));
        assertEquals("13800000000", sent.field("contactNumber"));
        assertEquals("接待", sent.field("dinnerReason"));
        // Only roomId and describe of the chosen room are sent; roomName and roomNumber are left
        // out.
        assertEquals("[{\"roomId\":\"r7\",\"describe\":\"二楼\"}]", sent.field("roomInfo"));
        assertEquals(MENU, sent.field("checkDishes"));
        assertEquals("36", sent.field("checkTotalPrice"));
        // A successful submission finishes the form.
        assertTrue(activity.isFinishing());
    }
}
