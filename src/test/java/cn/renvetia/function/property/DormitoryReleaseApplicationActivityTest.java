/*
 * Drives DormitoryReleaseApplicationActivity against PropertyServerTest's server. After
 * initUserInfor fills in the room, the test picks a receiver by answering request code 10003,
 * confirms the move-out date dialog, chooses the second car option and adds two item rows. A
 * submit from the toolbar while one row lacks its count shows a toast and sends nothing. Once that
 * count is filled in, dormitoryReleaseApplyStart goes out with the rows as JSON and need_car "0".
 */
package cn.renvetia.function.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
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

/** Release of dormitory items: every item row must be complete; the rows go out as JSON. */
@RunWith(RobolectricTestRunner.class)
public class DormitoryReleaseApplicationActivityTest extends PropertyServerTest {

    /**
     * Fills the name and count fields of the item row at index within the rows container.
     */
    private static void row(ViewGroup rows, int index, String name, String count) {
        ((EditText) rows.getChildAt(index).findViewById(R.id.bt_articles_name)).setText(name);
        ((EditText) rows.getChildAt(index).findViewById(R.id.bt_articles_num)).setText(count);
    }

    @Test
    public void anIncompleteItemRowStopsTheApplicationAndCompleteRowsAreSent() {
        server.put("ExitDormitoryBusinessRequest", "initUserInfor", "{\"errorCode\":\"0\",\"userUnit\":\"Plant 2\","
                + "\"building\":\"Dorm 3\",\"floor\":\"2\",\"room\":\"201\"}");
        server.put("DormitoryReleaseApplyRequest", "dormitoryReleaseApplyStart",
                "{\"errorCode\":\"0\",\"returnCode\":\"1\",\"returnMsg\":\"已提交\"}");
        DormitoryReleaseApplicationActivity activity =
                Robolectric.buildActivity(DormitoryReleaseApplicationActivity.class).setup().get();
        // Waiting for the room text makes sure the initUserInfor reply is applied before any field
        // is touched.
        await(() -> "201".contentEquals(((TextView) activity.findViewById(R.id.tv_room)).getText()));
        activity.findViewById(R.id.tv_send_user).performClick();
        // The receiver picker is not run; its started intent is answered directly with request
        // code 10003 and the user's id and name as extras.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 10003,
                new Intent().putExtra("itemId", "u9").putExtra("itemName", "Wang"));
        activity.findViewById(R.id.nmsTvExitHousingTime).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.nmsTvIsCar).performClick();
        // Item 1, the second choice, gives the text "否" checked next and need_car "0" in the
        // request.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        await(() -> "否".contentEquals(((TextView) activity.findViewById(R.id.nmsTvIsCar)).getText()));

        // Two clicks add two empty item rows under ll_add_item.
        activity.findViewById(R.id.bt_add_item).performClick();
        activity.findViewById(R.id.bt_add_item).performClick();
        ViewGroup rows = activity.findViewById(R.id.ll_add_item);
        row(rows, 0, "Desk", "1");
        // An empty count leaves row 1 incomplete.
        row(rows, 1, "Chair", "");
        FEToolbar toolbar = activity.findViewById(R.id.toolBar);
        toolbar.getRightTextView().performClick();
        assertEquals("子表还有数据未填写!", ShadowToast.getTextOfLatestToast());
        // A null last request shows that the incomplete row stopped the submit before anything was
        // sent.
        assertNull(server.lastRequest("DormitoryReleaseApplyRequest", "dormitoryReleaseApplyStart"));

        row(rows, 1, "Chair", "2");
        toolbar.getRightTextView().performClick();
        await(() -> server.lastRequest("DormitoryReleaseApplyRequest", "dormitoryReleaseApplyStart") != null);
        // Rows go out in screen order, each as an object with articlesName and articlesNum
        // strings.
        assertEquals("[{\"articlesName\":\"Desk\",\"articlesNum\":\"1\"},{\"articlesName\":\"Chair\",\"articlesNum\":\"2\"}]",
                server.lastRequest("DormitoryReleaseApplyRequest", "dormitoryReleaseApplyStart").field("articlesJson"));
        assertEquals("0", server.lastRequest("DormitoryReleaseApplyRequest", "dormitoryReleaseApplyStart").field("need_car"));
    }
}
