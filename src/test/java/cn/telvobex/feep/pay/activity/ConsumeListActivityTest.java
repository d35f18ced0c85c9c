/*
 * Starts the consumption list screen against two stub answers: consumeDetail for the summary and
 * getCosumeOfMine for a page of records. It waits on the list until the rows are bound. The first
 * test checks record texts, the formatted amount, the header total and that page 1 was asked for.
 * The second sends a record with no iconUrl and checks the row's image.
 */
package cn.telvobex.feep.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Consumption list: the spending total and the first page of the user's records are shown. */
@RunWith(RobolectricTestRunner.class)
public class ConsumeListActivityTest extends PayServerTest {

    @Test
    public void showsTheSpendingTotalAndTheRecords() {
        // dataList holds two arrays of month totals. The first sums to sumConsume (30 + 58.5 =
        // 88.5) and the second to sumIncome (100 + 100 = 200).
        server.put("ConsumerSysRequest", "consumeDetail", "{\"errorCode\":\"0\",\"sumConsume\":\"88.50\",\"sumIncome\":\"200\","
                + "\"dataList\":[[{\"month\":\"5月\",\"totalfee\":\"30\"},{\"month\":\"6月\",\"totalfee\":\"58.5\"}],"
                + "[{\"month\":\"5月\",\"totalfee\":\"100\"},{\"month\":\"6月\",\"totalfee\":\"100\"}]]}");
        // The second record has an empty monthTitle; both records share the same iconUrl.
        server.put("ConsumerSysRequest", "getCosumeOfMine", "{\"errorCode\":\"0\",\"datas\":["
                + "{\"monthTitle\":\"2026年6月\",\"bodyInfo\":\"Canteen lunch\",\"propay\":\"-12.5\",\"protime\":\"06-02 12:01\",\"iconUrl\":\"/i.png\"},"
                + "{\"monthTitle\":\"\",\"bodyInfo\":\"Recharge\",\"propay\":\"100\",\"protime\":\"06-01 09:00\",\"iconUrl\":\"/i.png\"}]}");
        ConsumeListActivity activity = Robolectric.buildActivity(ConsumeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_consume_list);
        // Waits for the last record, Recharge, so that both rows are bound. PayServerTest.await
        // steps the looper in 16 ms frames for up to 10 s and never fails by itself, so a timeout
        // shows up as the assertions below failing.
        await(() -> Waits.viewWithText(list, "Recharge") != null);

        assertNotNull(Waits.viewWithText(list, "Canteen lunch"));
        // propay -12.5 is shown as -12.50, with two decimals.
        assertNotNull(Waits.viewWithText(list, "-12.50"));
        assertNotNull(Waits.viewWithText(list, "06-02 12:01"));
        // The header total equals sumConsume, 88.50.
        assertEquals("88.50", ((TextView) activity.findViewById(R.id.total_fee)).getText().toString());
        // Record pages are numbered from 1, and the number is sent as a string.
        assertEquals("1", server.lastRequest("ConsumerSysRequest", "getCosumeOfMine").field("currentPage"));
    }

    @Test
    public void aRecordWithoutAnIconShowsTheDefaultIcon() {
        server.put("ConsumerSysRequest", "consumeDetail", "{\"errorCode\":\"0\",\"sumConsume\":\"12.50\",\"sumIncome\":\"0\","
                + "\"dataList\":[[{\"month\":\"6月\",\"totalfee\":\"12.5\"}],[{\"month\":\"6月\",\"totalfee\":\"0\"}]]}");
        // This record has no iconUrl key at all.
        server.put("ConsumerSysRequest", "getCosumeOfMine", "{\"errorCode\":\"0\",\"datas\":["
                + "{\"monthTitle\":\"2026年6月\",\"bodyInfo\":\"Canteen lunch\",\"propay\":\"-12.5\",\"protime\":\"06-02 12:01\"}]}");
        ConsumeListActivity activity = Robolectric.buildActivity(ConsumeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_consume_list);
        await(() -> Waits.viewWithText(list, "Canteen lunch") != null);

        // The row is taken to be the text view's parent, and its first child is taken to be the
        // icon; a change to the row layout breaks this lookup.
        ViewGroup row = (ViewGroup) Waits.viewWithText(list, "Canteen lunch").getParent();
        // With no iconUrl the image must still be a BitmapDrawable, the default icon.
        assertTrue(((ImageView) row.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
    }
}
