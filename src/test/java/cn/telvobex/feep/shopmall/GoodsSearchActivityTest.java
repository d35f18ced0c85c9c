/*
 * Drives GoodsSearchActivity by typing into the search box and waits for the canned searchGoods
 * reply to list the results. It checks the words and page sent and that a tapped row starts
 * GoodsDetailActivity with its id. The second test uses a GoodsSearchPresenter directly and checks
 * that a page of ten goods reports more data. find walks the view tree, because the search box and
 * list are picked out by hint and type rather than by id.
 */
package cn.telvobex.feep.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.telvobex.feep.Waits;
import cn.telvobex.feep.pay.PayServerTest;
import cn.telvobex.feep.shopmall.search.GoodsSearchPresenter;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Goods search: the typed words are searched, the goods found listed, and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest extends PayServerTest {

    @Test
    public void listsTheGoodsFoundForTheTypedWords() {
        server.put("SwitchboardServiceRequest", "searchGoods", "{\"errorCode\":\"0\",\"goodsList\":["
                + "{\"id\":\"g1\",\"title\":\"Green tea\",\"seller_name\":\"Canteen\",\"sumPrice\":\"12\",\"needPrice\":\"10\"},"
                + "{\"id\":\"g3\",\"title\":\"Black tea\",\"seller_name\":\"Shop\",\"sumPrice\":\"9\",\"needPrice\":\"9\"}]}");
        GoodsSearchActivity activity = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        // Everything is searched from the window's root view.
        View root = activity.getWindow().getDecorView();
        ((EditText) find(root, v -> v instanceof EditText && "搜索商品名称...".equals(String.valueOf(((EditText) v).getHint()))))
                .setText("tea");
        // Typing alone starts the search, without a button press; the list is the first
        // RecyclerView under the root.
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        await(() -> Waits.viewWithText(list, "Black tea") != null);

        assertNotNull(Waits.viewWithText(list, "Green tea"));
        // Prices on search rows show needPrice unscaled: "9" appears as "现价:9".
        assertNotNull(Waits.viewWithText(list, "现价:9"));
        assertEquals("tea", server.lastRequest("SwitchboardServiceRequest", "searchGoods").field("searchKey"));
        // A fresh search asks for page "1".
        assertEquals("1", server.lastRequest("SwitchboardServiceRequest", "searchGoods").field("page"));

        // Climbs from the title text to the list's direct child, the row that takes the click.
        View row = Waits.viewWithText(list, "Black tea");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g3", detail.getStringExtra("id"));
    }

    @Test
    public void aFullPageOfGoodsLetsTheNextPageLoad() {
        // Builds ten goods g0 to g9, putting a comma before each one except the first.
        StringBuilder goods = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            goods.append(i == 0 ? "" : ",").append("{\"id\":\"g").append(i).append("\",\"title\":\"Tea ").append(i).append("\"}");
        }
        server.put("SwitchboardServiceRequest", "searchGoods", "{\"errorCode\":\"0\",\"goodsList\":[" + goods + "]}");
        // The presenter is built on its own around a set-up activity, so the test reads its paging
        // state directly.
        GoodsSearchPresenter presenter = new GoodsSearchPresenter(Robolectric.buildActivity(GoodsSearchActivity.class).setup().get());
        presenter.refreshListData("tea");
        // A full page of ten is what makes hasMoreData true here.
        await(presenter::hasMoreData);

        assertTrue(presenter.hasMoreData());
    }

    /**
     * Depth-first and pre-order: the view itself is tested before its children, and the first
     * match is returned. The result is null when nothing matches.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
