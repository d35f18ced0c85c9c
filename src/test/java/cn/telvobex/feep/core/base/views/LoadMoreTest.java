/*
 * Tests paging support in two pieces. LoadMoreRecyclerView must call its listener once on reaching
 * the last row and not call it again on a short scroll back up. ConsumeListAdapter adds a footer
 * row whose text follows the load state and removes it when the state hides it.
 */
package cn.telvobex.feep.core.base.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.ConsumerSysResponse;
import cn.telvobex.feep.consume.adapter.ConsumeListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Paging in the platform lists: the next page is asked for at the end, the footer shows the load state. */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreTest {

    /**
     * Fixed 30 rows of 100 pixels give 3000 pixels of content in an 800 pixel list, so the end can
     * only be reached by scrolling.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setHeight(100);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 30;
        }
    }

    @Test
    public void scrollingDownToTheLastRowAsksForTheNextPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(activity);
        // The list gets a fixed size so scrolling has a known viewport.
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 800));
        list.setAdapter(new Rows());
        List<String> asked = new ArrayList<>();
        list.setOnLoadMoreListener(() -> asked.add("page"));
        // Measuring and laying out by hand makes the rows exist before any scroll, since nothing
        // else has run a layout pass yet.
        list.measure(400, 800);
        list.layout(0, 0, 400, 800);

        // Scrolling 1000 pixels shows content up to about 1800 of 3000, short of the last row, so
        // no page is asked for.
        list.smoothScrollBy(0, 1000);
        // A smooth scroll only moves while the looper runs, so three seconds of idling lets it
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, asked.size());

        // 5000 pixels is more than the 2200 left, so the list stops at the end and asks for a page
        // exactly once.
        list.smoothScrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, asked.size());

        // Moving back up 200 pixels stays near the end, yet no second request is made.
        list.smoothScrollBy(0, -200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, asked.size());
    }

    @Test
    public void footerFollowsTheLoadState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsumeListAdapter adapter = new ConsumeListAdapter(activity);
        adapter.setData(Arrays.asList(new ConsumerSysResponse.DatasBean(), new ConsumerSysResponse.DatasBean()));
        assertEquals(2, adapter.getItemCount());

        // State 1 adds one footer item after the 2 rows and shows the loading text.
        adapter.setLoadState(1);
        assertEquals(3, adapter.getItemCount());
        assertEquals("加载中...", footerText(adapter, activity));

        adapter.setLoadState(3);
        assertEquals("没有更多数据了", footerText(adapter, activity));

        // State 2 removes the footer, bringing the count back to the 2 data rows.
        adapter.setLoadState(2);
        assertEquals(2, adapter.getItemCount());
    }

    /**
     * Builds a fresh holder of the footer's view type, taken from position 2 just past the two
     * rows, and reads the text of its last child.
     */
    private static String footerText(ConsumeListAdapter adapter, Activity activity) {
        FrameLayout parent = new FrameLayout(activity);
        ViewGroup footer = (ViewGroup) adapter.onCreateViewHolder(parent, adapter.getItemViewType(2)).itemView;
        return ((TextView) footer.getChildAt(footer.getChildCount() - 1)).getText().toString();
    }
}
