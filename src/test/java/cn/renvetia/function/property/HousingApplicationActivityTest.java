/*
 * Steps HousingApplicationActivity through its submit checks one missing field at a time. A press
 * of the toolbar's right text with no receiver, then with no move-in date, then with no reason
 * each shows its own toast, and none of them sends dormitoryApplyStart. After the reason is typed
 * and the second room type is picked, the request must carry the type id, today's date, the reason
 * and the receiver id. The activity then finishes with the server's returnMsg as a toast.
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

/** Dormitory application: room types and unit from the server, checks, the dormitoryApplyStart flow. */
@RunWith(RobolectricTestRunner.class)
public class HousingApplicationActivityTest extends PropertyServerTest {

    @Test
    public void sendsTheApplicationWithTheChosenRoomTypeDateAndReceiver() {
        server.put("DormitoryBusinessRequest", "initUserInfor", "{\"errorCode\":\"0\",\"userUnit\":\"Plant 2\","
                + "\"dataList\":[{\"typeId\":\"T1\",\"typeName\":\"Single\"},{\"typeId\":\"T2\",\"typeName\":\"Double\"}]}");
        server.put("DormitoryBusinessRequest", "dormitoryApplyStart", "{\"errorCode\":\"0\",\"returnCode\":\"1\",\"returnMsg\":\"申请已提交\"}");
        HousingApplicationActivity activity = Robolectric.buildActivity(HousingApplicationActivity.class).setup().get();
        await(() -> "Plant 2".contentEquals(((TextView) activity.findViewById(R.id.nmsTvApplicationUnit)).getText()));
        // The department "Works" is not in this initUserInfor reply.
        assertEquals("Works", ((TextView) activity.findViewById(R.id.nmsTvApplicationDept)).getText().toString());
        FEToolbar toolbar = activity.findViewById(R.id.toolBar);

        toolbar.getRightTextView().performClick();
        // The checks run in a fixed order, and each toast names the first field still missing.
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_send_user).performClick();
        // The receiver picker is answered directly through request code 10003 with the user's id
        // "u9" as itemId.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 10003,
                new Intent().putExtra("itemId", "u9").putExtra("itemName", "Wang"));
        toolbar.getRightTextView().performClick();
        assertEquals("请选择入住时间", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.nmsTvAccommodationTime).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Formatted as yyyy-MM-dd, the same form the field shows and moveInTime sends.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        await(() -> today.contentEquals(((TextView) activity.findViewById(R.id.nmsTvAccommodationTime)).getText()));
        assertEquals(today, ((TextView) activity.findViewById(R.id.nmsTvAccommodationTime)).getText().toString());
        toolbar.getRightTextView().performClick();
        assertEquals("请填写申请理由", ShadowToast.getTextOfLatestToast());
        // None of the three failed submits reached the server.
        assertNull(server.lastRequest("DormitoryBusinessRequest", "dormitoryApplyStart"));

        ((EditText) activity.findViewById(R.id.reason_input_edit)).setText("Night shifts");
        activity.findViewById(R.id.nmsTvHousingType).performClick();
        // Picking item 1 selects "Double", so roomType must be T2.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        await(() -> "Double".contentEquals(((TextView) activity.findViewById(R.id.nmsTvHousingType)).getText()));
        toolbar.getRightTextView().performClick();

        await(() -> server.lastRequest("DormitoryBusinessRequest", "dormitoryApplyStart") != null);
        StubServer.Received sent = server.lastRequest("DormitoryBusinessRequest", "dormitoryApplyStart");
        assertEquals("T2", sent.field("roomType"));
        assertEquals(today, sent.field("moveInTime"));
        assertEquals("Night shifts", sent.field("applyReason"));
        assertEquals("u9", sent.field("receiveUserId"));
        // Finishing follows the reply, so it is awaited before the toast is read.
        await(activity::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
