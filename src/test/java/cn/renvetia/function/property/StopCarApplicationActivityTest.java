/*
 * Drives the parking application screen under Robolectric against a scripted server that answers
 * request and method pairs with canned JSON and records what it receives. open() scripts the
 * car-group reply, starts the activity and waits for the unit name, which shows the reply has been
 * applied; submit() clicks the toolbar's right text. One test fills receiver, plate, phone and
 * group and checks each field of the parkCarStart request. Another checks a reply with no group
 * list, and the third submits step by step to see each check's message in turn with nothing sent.
 */
package cn.renvetia.function.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Parking application: car groups from the server, the form's checks, the parkCarStart flow. */
@RunWith(RobolectricTestRunner.class)
public class StopCarApplicationActivityTest extends PropertyServerTest {

    private StopCarApplicationActivity open() {
        // Two groups in this order, so item index 1 in the group dialog is G2; unitName is the
        // value open() waits for.
        server.put("ParkCarApplyRequest", "getCarGroup", "{\"errorCode\":\"0\",\"unitName\":\"Tenant Co\","
                + "\"dataList\":[{\"categoryCode\":\"G1\",\"categoryName\":\"Staff cars\"},{\"categoryCode\":\"G2\",\"categoryName\":\"Visitors\"}]}");
        // setup() takes the activity through create, start, resume and visible, but the group
        // reply may still be pending, hence the wait on the unit name.
        StopCarApplicationActivity activity = Robolectric.buildActivity(StopCarApplicationActivity.class).setup().get();
        await(() -> "Tenant Co".contentEquals(((TextView) activity.findViewById(R.id.tv_application_unit)).getText()));
        return activity;
    }

    /**
     * Submitting goes through the toolbar's right-hand text view, not a button in the layout; each
     * submit in this file uses it.
     */
    private static void submit(Activity activity) {
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
    }

    @Test
    public void sendsTheTypedApplicationToTheChosenReceiver() {
        // Scripted before open() so the reply is ready when the form submits; returnMsg is the
        // text the final toast must show.
        server.put("ParkCarApplyRequest", "parkCarStart", "{\"errorCode\":\"0\",\"returnCode\":\"1\",\"returnMsg\":\"提交成功\"}");
        StopCarApplicationActivity activity = open();
        assertEquals("Li Ming", ((TextView) activity.findViewById(R.id.tv_application_user)).getText().toString());

        activity.findViewById(R.id.tv_send_user).performClick();
        // The receiver picker is started for a result, and receiveResult must be handed that same
        // intent so Robolectric routes the reply back to the activity.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The reply comes back with code 10003 and itemId u9, which the request must carry as
        // receiveUserId.
        shadowOf(activity).receiveResult(pick, 10003, new Intent().putExtra("itemId", "u9").putExtra("itemName", "Wang"));
        ((EditText) activity.findViewById(R.id.tv_car_number)).setText("粤b12345");
        ((EditText) activity.findViewById(R.id.tv_car_phone)).setText("13800138000");
        // Clicking the group field opens a list dialog built from the two groups; clicking item 1
        // picks the second, G2.
        activity.findViewById(R.id.tv_car_group).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        submit(activity);

        // The request is sent asynchronously, so wait until the server has recorded it before
        // reading its fields.
        await(() -> server.lastRequest("ParkCarApplyRequest", "parkCarStart") != null);
        StubServer.Received sent = server.lastRequest("ParkCarApplyRequest", "parkCarStart");
        // The plate was typed with a lowercase b; the request must carry it upper-cased.
        assertEquals("粤B12345", sent.field("carNum"));
        assertEquals("13800138000", sent.field("phoneNum"));
        assertEquals("G2", sent.field("carGroupCode"));
        assertEquals("u9", sent.field("receiveUserId"));
        // The initiator is never typed on the form, yet the request must carry u7.
        assertEquals("u7", sent.field("initiator"));
        // Success finishes the activity and toasts the server's returnMsg.
        await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyWithoutCarGroupsLeavesAnEmptyChoice() {
        // No dataList at all, only the unit name, so the wait below still has something to see.
        server.put("ParkCarApplyRequest", "getCarGroup", "{\"errorCode\":\"0\",\"unitName\":\"Tenant Co\"}");
        StopCarApplicationActivity activity = Robolectric.buildActivity(StopCarApplicationActivity.class).setup().get();
        await(() -> "Tenant Co".contentEquals(((TextView) activity.findViewById(R.id.tv_application_unit)).getText()));
        activity.findViewById(R.id.tv_car_group).performClick();
        // The group dialog opens with zero rows rather than failing on the absent list.
        assertEquals(0, ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void checksReceiverPlatePhoneAndGroupInTurn() {
        // The checks run in a fixed order: receiver, plate, phone, group; each later submit fixes
        // one field and expects the next message.
        StopCarApplicationActivity activity = open();
        submit(activity);
        // With nothing filled in, the receiver check fires first.
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_send_user).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 10003,
                new Intent().putExtra("itemId", "u9").putExtra("itemName", "Wang"));
        ((EditText) activity.findViewById(R.id.tv_car_number)).setText("12");
        // With the receiver set, a two-character plate fails the plate check.
        submit(activity);
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.tv_car_number)).setText("粤B12345");
        ((EditText) activity.findViewById(R.id.tv_car_phone)).setText("123");
        submit(activity);
        // The phone message comes from a string resource, so it is compared with that resource
        // rather than a literal.
        assertEquals(activity.getString(R.string.input_success_phone), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.tv_car_phone)).setText("13800138000");
        submit(activity);
        assertEquals("请选择车辆群组", ShadowToast.getTextOfLatestToast());
        // After all four refusals no parkCarStart request has been recorded.
        assertNull(server.lastRequest("ParkCarApplyRequest", "parkCarStart"));
    }
}
