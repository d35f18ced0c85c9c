/*
 * Drives the intention list of GaBaseWrapActivity against the park server to check paging. The
 * first reply has 20 rows. The stub is then switched to an error before scrolling to the end, so
 * the second-page request fails and adds nothing. Next the stub is switched to five more rows and
 * the retry text in the list foot is clicked, which asks for page 2 again and appends up to 25
 * rows. Stubs are replaced between steps, so the order of put calls and waits decides each reply.
 */
package cn.renvetia.base;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.clickText;
import static cn.renvetia.function.business.ParkServer.idleUntil;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.ParkServer;
import cn.renvetia.project.ga.GaBaseWrapActivity;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Paging of the park list screens (the intention list): a full page of 20 lets scrolling to the
 * end ask for the next page; a failed page is asked for again from the error foot and appended.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseListFragmentTest {
    /**
     * A JUnit rule whose server answers the list requests by response name and method.
     */
    @Rule
    public ParkServer park = new ParkServer();

    /**
     * Builds a reply of count rows numbered from "from", each with zir03 set to 项目 plus its
     * number, so page(21, 5) gives 项目21 to 项目25. A comma goes before every row except the first.
     */
    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(i == from ? "" : ",").append("{'zir03':'项目").append(i).append("'}");
        }
        return json("{'errorCode':'0','list':[" + rows + "]}");
    }

    /**
     * A depth-first search that returns the first SwipeRefreshRecyclerView in child order, or null
     * if the tree holds none.
     */
    private static SwipeRefreshRecyclerView findList(View view) {
        if (view instanceof SwipeRefreshRecyclerView) return (SwipeRefreshRecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeRefreshRecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndAFailedPageIsAskedForAgain() {
        park.server.put("ZhyqGaManageResponse", "getIntentionListDatas", page(1, 20));
        View root = Robolectric.buildActivity(GaBaseWrapActivity.class,
                GaBaseWrapActivity.createIntent(RuntimeEnvironment.getApplication(), "intention", null))
                .setup().get().getWindow().getDecorView();
        awaitText(root, "项目1");
        RecyclerView view = findList(root).getListView();
        // getItems on this adapter holds the loaded rows that the size checks below count.
        LoadMoreAdapter adapter = (LoadMoreAdapter) view.getAdapter();

        // The error reply is set before scrolling, so the request that the scroll triggers fails.
        park.server.put("ZhyqGaManageResponse", "getIntentionListDatas", json("{'errorCode':'9','errorMessage':'busy'}"));
        view.smoothScrollToPosition(adapter.getItemCount() - 1);
        // Smooth scrolling advances on the main looper, so three seconds of looper time are idled
        // to let it reach the last item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits for exactly two list requests: the first page and the one that scrolling to the
        // end set off.
        idleUntil("page 2", () -> park.server.requests("ZhyqGaManageResponse", "getIntentionListDatas").size() == 2);
        assertEquals("2", park.server.lastRequest("ZhyqGaManageResponse", "getIntentionListDatas").field("page"));
        // The failed page leaves the 20 loaded rows untouched.
        assertEquals(20, adapter.getItems().size());

        // Five rows numbered on from 21 make a short page, which is served only once the retry is
        // clicked.
        park.server.put("ZhyqGaManageResponse", "getIntentionListDatas", page(21, 5));
        // The retry text is read from the yq_load_error resource, so the test follows whatever
        // that string is.
        String retry = root.getContext().getString(R.string.yq_load_error);
        awaitText(root, retry);
        clickText(root, retry);
        idleUntil("page 2 again", () -> adapter.getItems().size() == 25);
        // The retry asks for page 2 again instead of moving on to page 3, and its rows are
        // appended to make 25.
        assertEquals("2", park.server.lastRequest("ZhyqGaManageResponse", "getIntentionListDatas").field("page"));
    }
}
