/*
 * Tests EditMenuPriceActivity on top of SignedInServerTest, which supplies the server and await
 * used here. The screen fetches the dishes for the tableId extra from getMenuList and lists them
 * in a RecyclerView. A price typed into a row's dialog ends up in the row's hourPrice. The
 * toolbar's right-hand text then finishes with result code 1001 and a JSON "result" extra, with
 * tableType passed back as it came. The second test loads 40 dishes so that some rows are never
 * laid out, and expects the last one in the result too, which shows that the result is built from
 * the loaded data rather than the visible rows.
 */
package cn.telvobex.feep.form;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.renvetia.function.restaurant.SignedInServerTest;
import cn.renvetia.function.restaurant.RestaurantBookingActivityTest;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

/** Menu prices: the table's dishes are listed, a price is typed in, and the prices go back to the form page. */
@RunWith(RobolectricTestRunner.class)
public class EditMenuPriceActivityTest extends SignedInServerTest {

    @Test
    public void returnsTheTypedPrices() {
        // The unit price starts empty, so a "88" hourPrice in the result can only come from the
        // dialog.
        server.put("EditMenuHourPriceRequest", "getMenuList", "{\"errorCode\":\"0\",\"dishesMenuList\":["
                + "{\"dishesMenuId\":\"m1\",\"dishesMenuName\":\"清蒸鲈鱼\",\"dishesMenuUnitPrice\":\"\",\"quantity\":\"2\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMenuPriceActivity.class)
                .putExtra("tableId", "t5").putExtra("tableType", "banquet");
        EditMenuPriceActivity activity = Robolectric.buildActivity(EditMenuPriceActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_menu_room);
        // The wait lasts until the single row has been laid out and, judging by settled, the
        // screen has stopped changing.
        await(() -> RestaurantBookingActivityTest.settled(rows.getChildCount() == 1));
        // The tableId extra "t5" is sent to the server as masterKeyId.
        assertEquals("t5", server.lastRequest("EditMenuHourPriceRequest", "getMenuList").field("masterKeyId"));

        rows.getChildAt(0).findViewById(R.id.tv_menu_price).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.remarks)).setText("88");
        // Confirming the dialog is expected to write the typed price into that row.
        dialog.findViewById(R.id.tvConfirm).performClick();
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(1001, shadow.getResultCode());
        assertEquals("banquet", shadow.getResultIntent().getStringExtra("tableType"));
        String result = shadow.getResultIntent().getStringExtra("result");
        // The result string serves as the failure message, so a mismatch prints the full JSON. The
        // check looks for substrings of the JSON, not its exact form.
        assertEquals(result, true, result.contains("\"menuId\":\"m1\"") && result.contains("\"hourPrice\":\"88\"")
                && result.contains("\"quantity\":\"2\""));
    }

    @Test
    public void returnsTheRowsOffScreenToo() {
        StringBuilder dishes = new StringBuilder();
        for (int i = 1; i <= 40; i++) {
            // Forty dishes, m1 to m40, with entries separated by commas but no leading comma.
            dishes.append(i > 1 ? "," : "").append("{\"dishesMenuId\":\"m").append(i).append("\",\"dishesMenuUnitPrice\":\"5\",\"quantity\":\"1\"}");
        }
        server.put("EditMenuHourPriceRequest", "getMenuList", "{\"errorCode\":\"0\",\"dishesMenuList\":[" + dishes + "]}");
        // With no extras, neither tableId nor tableType is set.
        EditMenuPriceActivity activity = Robolectric.buildActivity(EditMenuPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditMenuPriceActivity.class)).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_menu_room);
        // Only some rows need to exist before finishing, since the check targets an entry that is
        // never laid out.
        await(() -> RestaurantBookingActivityTest.settled(rows.getChildCount() > 0));
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();

        String result = shadowOf(activity).getResultIntent().getStringExtra("result");
        assertEquals(result, true, result.contains("\"menuId\":\"m40\""));
    }
}
