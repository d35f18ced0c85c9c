/*
 * Opens the mine tab and taps the order cells by their labels. For each tap it checks the
 * order_type extra of the started intent. For the waiting-for-delivery cell it also checks that
 * the goods order screen is the target. The server setup and await come from the base test.
 */
package cn.telvobex.feep.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.pay.PayServerTest;
import cn.telvobex.feep.shopmall.GoodsOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Mine tab: each order cell opens the orders its word names (10 unpaid, 20 paid and waiting for delivery). */
@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest extends PayServerTest {

    @Test
    public void theOrderCellsOpenTheOrdersTheyName() {
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class).setup().get();
        main.selectTab(FEMainActivity.TAB_MINE);
        // The fragment's view exists only after the tab is selected, so it is awaited before any
        // lookup.
        await(() -> main.getTabFragment(FEMainActivity.TAB_MINE).getView() != null);
        View mine = main.getTabFragment(FEMainActivity.TAB_MINE).getView();

        // The unpaid cell passes order type "10".
        assertEquals("10", tapped(main, mine, "待付款").getStringExtra("order_type"));
        Intent paid = tapped(main, mine, "待发货");
        assertEquals(GoodsOrderActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("20", paid.getStringExtra("order_type"));
    }

    /** Taps the cell showing the word and gives the screen it started. */
    private static Intent tapped(FEMainActivity main, View mine, String word) {
        ScreenProbe.clickText(mine, word);
        // Takes the most recently started intent off Robolectric's queue, so each tap is read
        // before the next one.
        return shadowOf(main).getNextStartedActivity();
    }
}
