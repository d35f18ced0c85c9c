/*
 * Pull-to-refresh container holding a ListView with a ListFootView footer. A pull calls the
 * listener's onRefresh and arms pendingLoad. The next scroll that brings the last visible position
 * within loadMoreThreshold of the end calls onLoadMore once and disarms the flag, so at most one
 * scroll-driven load follows each refresh. Tapping the footer's error text also calls onLoadMore.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renvetia.yq_parks.R;

public class SwipeRefreshListView extends android.support.v4.widget.SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ListFootView.OnFootClickListener {

    private Context context;
    private ListView listView;
    private ListFootView footView;
    private OnListLoadMoreListener listener;
    /**
     * Armed only by onRefresh and cleared by the scroll trigger.
     */
    private boolean pendingLoad = false;
    private int loadMoreThreshold = 1;

    public SwipeRefreshListView(Context context) {
        this(context, null);
    }

    @Override
    public void onFootClick() {
        if (null != this.listener) {
            listener.onLoadMore();
        }
    }

    /**
     * 拿到ListView
     */
    public ListView getListView() {
        return listView;
    }

    public OnListLoadMoreListener getListener() {
        return listener;
    }

    public int getLoadMoreThreshold() {
        return loadMoreThreshold;
    }

    @Override
    public void onRefresh() {
        pendingLoad = true;
        // hideFoot marks the footer finished, so later error states stay hidden until showLoading
        // runs.
        footView.hideFoot();

        if (null != this.listener) {
            this.listener.onRefresh();
        }
    }

    public void setAdapter(ListAdapter adapter) {
        // An adapter with no rows hides the footer in the same way; a null adapter throws here.
        if (adapter.getCount() == 0) {
            //没有数据，无法加载。
            footView.hideFoot();
        }
        listView.setAdapter(adapter);
    }

    public void setListener(OnListLoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * 加载阈值，缺省为1。
     */
    public void setLoadMoreThreshold(int loadMoreThreshold) {
        this.loadMoreThreshold = loadMoreThreshold;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        // Passing another listener replaces this view as the refresh listener, so onRefresh here
        // and the load-more arming no longer run.
        super.setOnRefreshListener(listener);
    }


    public void setSelector(Drawable sel) {
        listView.setSelector(sel);
    }

    public SwipeRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    private void initListView() {
        listView = new ListView(context);
        listView.setDividerHeight(0);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(listView, params);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (!isRefreshing() && pendingLoad) { //不是在下拉刷新。是在onRefresh后滚动加载更多。

                    // totalItemCount includes the footer: with 10 items it is 11, and a threshold
                    // of 1 fires once the last visible position reaches 10, which is the footer
                    // itself.
                    if (view.getLastVisiblePosition() >= totalItemCount - loadMoreThreshold) {
                        // Cleared before calling out, so further scroll events do not request the
                        // same load again.
                        pendingLoad = false;
                        if (null != listener) {
                            listener.onLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        // Calls the superclass setter directly to register this view as the refresh listener.
        super.setOnRefreshListener(this);
        initListView();
        // The footer is added at construction, before any setAdapter call.
        initFootView();

        setColorSchemeResources(R.color.yq_primary_dark, R.color.yq_primary);
    }


    public void setSelector(int sel) {
        listView.setSelector(sel);
    }

    private void initFootView() {
        footView = new ListFootView(context);
        listView.addFooterView(footView);
        footView.setOnFootClickListener(this);

    }


    public interface OnListLoadMoreListener {

        void onRefresh();

        void onLoadMore();
    }

}
