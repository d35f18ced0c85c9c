/*
 * Exercises the property bill screens on the PropertyServerTest base, which sets up a server, a
 * login user and an address book before each test. The test queues two monthly bills for
 * propertyOrder and checks that the list shows both and that page 1 of size 10 was asked for. It
 * then taps the first bill row and follows the started intent into the detail activity, whose
 * monthBillDetails reply must show the month's totals. firstRow finds the adapter position of the
 * row to tap by its text instead of assuming it is position 0.
 */
package cn.renvetia.function.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.util.StringUtils;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Property bills: the tenant's monthly bills, first page of ten, and a month opened by its key with its totals. */
@RunWith(RobolectricTestRunner.class)
public class PropertyBillActivityTest extends PropertyServerTest {

    @Test
    public void listsTheMonthlyBillsAndOpensAMonth() {
        server.put("PropertyManageRequest", "propertyOrder", "{\"errorCode\":\"0\",\"data\":["
                + "{\"masterKey\":\"B-2026-11\",\"month\":\"2026-11\"},{\"masterKey\":\"B-2026-10\",\"month\":\"2026-10\"}]}");
        PropertyBillActivity activity = Robolectric.buildActivity(PropertyBillActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_shop_mall_list);
        // Replies are handled off the main thread, so the main looper is run until the row text
        // appears; only then are the items counted.
        await(() -> texts(activity).contains("2026-11物业账单"));
        assertTrue(texts(activity).contains("2026-11物业账单"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1", server.lastRequest("PropertyManageRequest", "propertyOrder").field("page"));
        assertEquals("10", server.lastRequest("PropertyManageRequest", "propertyOrder").field("pageSize"));

        // If no bound holder shows the bill text, firstRow falls back to position 0, so the tap
        // still lands on a row.
        list.findViewHolderForAdapterPosition(firstRow(list)).itemView.performClick();
        Intent month = shadowOf(activity).getNextStartedActivity();
        assertEquals(PropertyBillDetailsActivity.class.getName(), month.getComponent().getClassName());
        assertEquals("B-2026-11", month.getStringExtra("masterKey"));

        // The month's detail opens with its totals.
        server.put("PropertyManageRequest", "monthBillDetails", "{\"errorCode\":\"0\",\"month\":\"2026-11\",\"total\":\"3200\","
                + "\"rent\":\"3000\",\"waterFee\":\"80\",\"electricityFee\":\"120\"}");
        PropertyBillDetailsActivity details = Robolectric.buildActivity(PropertyBillDetailsActivity.class, month).setup().get();
        await(() -> texts(details).contains("本月合计(2026-11)"));
        assertTrue(texts(details).toString(), texts(details).contains("本月合计(2026-11)"));
        assertTrue(texts(details).contains("物业账单"));
        assertEquals("B-2026-11", server.lastRequest("PropertyManageRequest", "monthBillDetails").field("masterKey"));
        // The rent figure is compared through StringUtils.formatYuan, so the expected text follows
        // the app's own money formatting instead of a fixed string.
        assertTrue(texts(details).contains(StringUtils.formatYuan("3000")));
    }

    /** The adapter position of the first bill row (a list may put a header row first). */
    private static int firstRow(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains("2026-11物业账单")) {
                return i;
            }
        }
        return 0;
    }
}
