/*
 * Opens CommodityListActivity for seller s9 with a canned homePage reply of two goods and waits
 * until a row is drawn. It then checks the sent seller and page and the price shown on a row, and
 * that tapping a row starts GoodsDetailActivity with that goods' id. The server and await are
 * inherited from PayServerTest.
 */
package cn.telvobex.feep.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A seller's goods: the first page of the seller's goods listed, a goods row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class CommodityListActivityTest extends PayServerTest {

    @Test
    public void listsTheSellersGoodsAndOpensOne() {
        // The row shows needPrice as the current price; sumPrice is not checked here.
        server.put("SwitchboardServiceRequest", "homePage", "{\"errorCode\":\"0\",\"igList\":["
                + "{\"id\":\"g1\",\"title\":\"Green tea\",\"seller_name\":\"Canteen\",\"sumPrice\":\"12\",\"needPrice\":\"10\"},"
                + "{\"id\":\"g2\",\"title\":\"Notebook\",\"seller_name\":\"Canteen\",\"sumPrice\":\"8\",\"needPrice\":\"6\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityListActivity.class)
                .putExtra("seller_id", "s9");
        CommodityListActivity activity = Robolectric.buildActivity(CommodityListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_shop_mall_list);
        // Rows are filled only after the reply has arrived.
        await(() -> Waits.viewWithText(list, "Green tea") != null);
        assertEquals(2, list.getAdapter().getItemCount());

        // The list shows needPrice after a fixed prefix, with no scaling: "10" appears as "现价:10".
        assertNotNull(Waits.viewWithText(list, "现价:10"));
        assertEquals("s9", server.lastRequest("SwitchboardServiceRequest", "homePage").field("seller_id"));
        // The first load asks for page "1".
        assertEquals("1", server.lastRequest("SwitchboardServiceRequest", "homePage").field("page"));

        // The found view is the title text, so the loop climbs parents until it reaches the list's
        // direct child, the row that takes the click.
        View row = Waits.viewWithText(list, "Notebook");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The click only records the started intent, which is read back here.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g2", detail.getStringExtra("id"));
    }
}
