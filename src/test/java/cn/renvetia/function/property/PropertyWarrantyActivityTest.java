/*
 * Runs the repair application screen on the PropertyServerTest base, whose address book gives the
 * login user the department "Works". The test picks a receiver through a faked activity result, a
 * date through the date dialog and a repair type from the server's list. It then sends with the
 * toolbar's right text twice. The first send has no region and must stop at a toast without any
 * request. The second has region and content filled in, and the test checks the fields of the
 * propertyRepairApplyStart request and the success toast.
 */
package cn.renvetia.function.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.StubServer;

/** Repair application (011_009): repair types from the server, the region check, the propertyRepairApplyStart flow. */
@RunWith(RobolectricTestRunner.class)
public class PropertyWarrantyActivityTest extends PropertyServerTest {
    static final String NS = "PropertyRepairRequest";

    @Test
    public void sendsTheRepairWithTheChosenTypeDateRegionAndReceiver() {
        server.put(NS, "getPropertyRepairType", "{\"errorCode\":\"0\",\"dataList\":[{\"typeId\":\"R1\",\"typeName\":\"水电\"},"
                + "{\"typeId\":\"R2\",\"typeName\":\"门窗\"}]}");
        server.put(NS, "propertyRepairApplyStart", "{\"errorCode\":\"0\",\"returnCode\":\"1\",\"returnMsg\":\"报修已提交\"}");
        PropertyWarrantyActivity activity = Robolectric.buildActivity(PropertyWarrantyActivity.class).setup().get();
        assertEquals("Works", ((TextView) activity.findViewById(R.id.nmsTvApplicationDept)).getText().toString());
        FEToolbar toolbar = activity.findViewById(R.id.toolBar);

        activity.findViewById(R.id.tv_send_user).performClick();
        // The receiver picker is answered by handing request code 10003 with itemId and itemName
        // back to the activity, so the request can carry receiveUserId u9.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 10003,
                new Intent().putExtra("itemId", "u9").putExtra("itemName", "Wang"));
        activity.findViewById(R.id.tv_property_warranty_time).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date dialog unchanged keeps today's date, so the expected yyyy-MM-dd text
        // is built from the current date; the same text must later arrive as repair_date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        await(() -> today.contentEquals(((TextView) activity.findViewById(R.id.tv_property_warranty_time)).getText()));
        // the type picker lists the server's types once they have arrived
        await(() -> {
            // Each pass opens the picker, dismisses it and counts its entries, so the next pass
            // builds a fresh dialog from whatever types have arrived by then.
            activity.findViewById(R.id.tv_property_warranty_type).performClick();
            AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            picker.dismiss();
            return picker.getListView().getCount() == 2;
        });
        activity.findViewById(R.id.tv_property_warranty_type).performClick();
        // Item 1 is the second type in the reply, so the request must carry R2.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        toolbar.getRightTextView().performClick();
        assertEquals("请填写报修区域", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(NS, "propertyRepairApplyStart"));

        ((EditText) activity.findViewById(R.id.tv_property_warranty_add)).setText("Tower 5, room 501");
        ((EditText) activity.findViewById(R.id.et_property_warranty_content)).setText("Leaking pipe");
        toolbar.getRightTextView().performClick();

        await(() -> server.lastRequest(NS, "propertyRepairApplyStart") != null);
        StubServer.Received sent = server.lastRequest(NS, "propertyRepairApplyStart");
        assertEquals("R2", sent.field("type"));
        assertEquals(today, sent.field("repair_date"));
        assertEquals("Tower 5, room 501", sent.field("region"));
        assertEquals("Leaking pipe", sent.field("context"));
        assertEquals("u9", sent.field("receiveUserId"));
        // The success toast is read only after waiting for the activity to finish, since both
        // follow the reply.
        await(activity::isFinishing);
        assertEquals("报修已提交", ShadowToast.getTextOfLatestToast());
    }
}
