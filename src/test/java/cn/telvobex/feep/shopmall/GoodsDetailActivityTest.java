/*
 * Opens GoodsDetailActivity for goods g4 with canned detail and cart replies. It checks the
 * toolbar, the shown price and stock, and then the cart request sent after the count picker is
 * confirmed. Each test calls openUmbrella first. The second test checks that a cleared count in
 * the count input falls back to the 1 that is shown, and that this 1 is what gets sent.
 */
package cn.telvobex.feep.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Goods detail: its toolbar, the goods' figures shown, and the chosen count put in the user's
 * cart.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest extends PayServerTest {

    /** Opens the goods detail of Umbrella (3 in stock) once it is shown; the cart takes what is added. */
    private GoodsDetailActivity openUmbrella() {
        // needPrice "500" and stock_num 3 are the figures the first test reads back as "¥5.00" and
        // "3".
        server.put("SwitchboardServiceRequest", "getIntegralGoodsDetail", "{\"errorCode\":\"0\",\"id\":\"g4\","
                + "\"title\":\"Umbrella\",\"needPrice\":\"500\",\"sumPrice\":\"8\",\"stock_num\":3}");
        // The toast that shows returnMsg is what the tests wait on to know the cart request is
        // done.
        server.put("SwitchboardServiceRequest", "carAdd", "{\"errorCode\":\"0\",\"returnMsg\":\"已加入购物车\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "g4");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The detail fills in only after its reply, so this waits for the title.
        await(() -> Waits.viewWithText(activity.getWindow().getDecorView(), "Umbrella") != null);
        return activity;
    }

    @Test
    public void showsTheGoodsAndAddsItToTheCart() {
        GoodsDetailActivity activity = openUmbrella();
        // the toolbar its toolBar() fills: the title and the cart link
        assertNotNull(Waits.viewWithText(activity.getWindow().getDecorView(), "商品详情"));
        assertNotNull(Waits.viewWithText(activity.getWindow().getDecorView(), "购物车"));
        // needPrice "500" shows as 5.00: it is divided by 100 and given two decimals.
        assertEquals("现价¥5.00元", ((TextView) activity.findViewById(R.id.tv_sell_info)).getText().toString());
        assertEquals("剩余3份", ((TextView) activity.findViewById(R.id.tv_quantity)).getText().toString());
        // The detail request carries the goods id under good_id.
        assertEquals("g4", server.lastRequest("SwitchboardServiceRequest", "getIntegralGoodsDetail").field("good_id"));

        // The add button opens a count picker; its positive button confirms the count shown, here
        // the starting 1.
        activity.findViewById(R.id.add_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "已加入购物车".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        StubServer.Received add = server.lastRequest("SwitchboardServiceRequest", "carAdd");
        // goods_num carries the goods id, take_sum the count, and oauserid the current user.
        assertEquals("g4", add.field("goods_num"));
        assertEquals("1", add.field("take_sum"));
        assertEquals("u7", add.field("oauserid"));
    }

    @Test
    public void aClearedCountIsSentAsTheOneShown() {
        GoodsDetailActivity activity = openUmbrella();
        activity.findViewById(R.id.add_btn).performClick();
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Raises the count twice before clearing it, so a correct result cannot be the count left
        // from these presses.
        picker.findViewById(R.id.count_add).performClick();
        picker.findViewById(R.id.count_add).performClick();
        TextView count = (TextView) picker.findViewById(R.id.count);
        // Tapping the count opens a second input dialog, which is now the latest dialog.
        count.performClick();
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText("");
        input.getActionButton(DialogAction.POSITIVE).performClick();
        // The cleared input is confirmed and the picker then shows 1.
        assertEquals("1", count.getText().toString());
        picker.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> "已加入购物车".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The count sent is the 1 on screen, not the count raised earlier.
        assertEquals("1", server.lastRequest("SwitchboardServiceRequest", "carAdd").field("take_sum"));
    }
}
