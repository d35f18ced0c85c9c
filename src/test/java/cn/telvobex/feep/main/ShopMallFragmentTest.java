/*
 * Queues seller, project and pay password replies on the base test's server and switches the main
 * activity to the mall tab. It then taps the only seller's row and checks that the goods list
 * activity starts with that seller's user id. The wait covers three conditions: the tab's view
 * exists, the seller's name appears in it, and a stored preference is no longer empty.
 */
package cn.telvobex.feep.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.pay.PayServerTest;
import cn.telvobex.feep.shopmall.CommodityListActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mall tab: the park's sellers listed; with a pay password set, a seller opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopMallFragmentTest extends PayServerTest {

    @Test
    public void listsTheSellersAndOpensOnesGoods() {
        server.put("SwitchboardServiceRequest", "getAllSeller", "{\"errorCode\":\"0\",\"list\":["
                + "{\"id\":\"1\",\"userid\":\"s9\",\"name\":\"Canteen\",\"opentime\":\"8:00-20:00\",\"tel\":\"5550100\"}]}");
        server.put("UtilToolsRequest", "", "{\"errorCode\":\"0\",\"detail\":{\"project\":\"Park\"}}");
        // the home tab asks the server whether a pay password is set, and keeps the answer
        server.put("PayRequest", "hasPayPassword", "{\"errorCode\":\"0\",\"has\":true,\"payPassword\":\"E1DB6F0379E148A24BE84916D1457BD0\"}");
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        main.selectTab(FEMainActivity.TAB_MALL);
        // Polling the stored preference until it is not empty shows that the pay password answer
        // has been kept before the row is tapped.
        await(() -> main.getTabFragment(FEMainActivity.TAB_MALL).getView() != null
                && Waits.viewWithText(main.getTabFragment(FEMainActivity.TAB_MALL).getView(), "Canteen") != null
                && !SpUtil.get("[B@6c734770", "").isEmpty());

        View row = Waits.viewWithText(main.getTabFragment(FEMainActivity.TAB_MALL).getView(), "Canteen");
        View list = main.getTabFragment(FEMainActivity.TAB_MALL).getView().findViewById(R.id.rv_shop_mall_list);
        // Climbs from the text view to its ancestor that is a direct child of the recycler list.
        // The click then goes to the list's item view, not to the inner text view.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityListActivity.class.getName(), goods.getComponent().getClassName());
        // The seller extra comes from the seller's userid field, not from its id field.
        assertEquals("s9", goods.getStringExtra("seller_id"));
    }
}
