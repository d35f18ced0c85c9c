/*
 * Pull-to-refresh container around a RecyclerView fed by a LoadMoreAdapter, with load-more driven
 * by scrolling. A pull enables the scroll trigger, hides the adapter's footer and calls the
 * listener's onRefresh. When scrolling stops on the footer row after a downward scroll, onLoadMore
 * is called, and loadingMore blocks repeats. The caller reports each result through finishLoad or
 * finishLoadAll, which stop the spinner, clear loadingMore and decide whether the trigger stays
 * enabled and what the footer shows; setAdapter must run before a refresh or a finish call, since
 * these use the adapter directly.
 */
package cn.renvetia.support.view.swiperefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;

import com.renvetia.yq_parks.R;

public class SwipeRefreshRecyclerView extends android.support.v4.widget.SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, ListFootView.OnFootClickListener {

    private Context context;
    private LoadMoreRecyclerView.OnScrollStateTouchListener scrollTouchListener;
    /**
     * Read from the isGrid XML attribute; true gives a two-column grid.
     */
    private boolean isGrid;

    private RecyclerView recyclerView;
    private OnRecyclerLoadMoreListener loadListener;
    private LoadMoreAdapter adapter;
    /**
     * Scroll-driven loading stays off until the first refresh or a finishLoad with more data, and
     * finishLoadAll turns it off again.
     */
    private boolean loadingEnabled = false;
    /** Set while a load-more started by the scroll trigger runs; finishLoad and finishLoadAll clear it. */
    private boolean loadingMore = false;

    private int findMaxValue(int[] array) {
        // Starting at the smallest int lets any entry, negative ones included, replace it.
        int max = Integer.MIN_VALUE;
        for (int item : array) {
            max = Math.max(max, item);
        }
        return max;
    }

    public SwipeRefreshRecyclerView(Context context) {
        this(context, null);
    }

    @Override
    public void onFootClick() {
        if (null != loadListener) {
            loadListener.onLoadMore();
        }
    }


    public int getLastVisiblePosition() {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids also take this branch.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;

            // Each span reports its own last visible position, and the largest is the overall
            // last; for example, spans reporting 7 and 8 give 8.
            int[] all = new int[staggeredManager.getSpanCount()];

            staggeredManager.findLastVisibleItemPositions(all);

            return findMaxValue(all);
        }

        // Other layout managers are treated as showing every item; with no manager the result is
        // 0.
        return layoutManager != null ? layoutManager.getItemCount() - 1 : 0;
    }


    public RecyclerView getListView() {
        return recyclerView;
    }

    public OnRecyclerLoadMoreListener getListener() {
        return loadListener;
    }

    @Override
    public void onRefresh() {
        loadingEnabled = true;
        // setNoMore marks the footer finished, so error states stay hidden until the footer is set
        // to loading.
        adapter.setNoMore();

        if (null != this.loadListener) {
            this.loadListener.onRefresh();
        }
    }

    public void setAdapter(LoadMoreAdapter adapter) {
        this.adapter = adapter;
        // Routes taps on the footer's error text to onFootClick, which asks the listener for the
        // next page.
        adapter.getFootHolder().footView.setOnFootClickListener(this);

        if (adapter.getItemCount() == 0) {
            //没有数据，无法加载。
            adapter.setNoMore();
        }
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        this.recyclerView.setLayoutManager(layout);

        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with 2 columns and 3 items: row 0 takes the full width, items 1 and
                    // 2 share a line, item 3 sits alone, and the footer at 4 takes the full width.
                    int viewType = recyclerView.getAdapter().getItemViewType(position);
                    // 头部(2)和底部(1)占满整行
                    if (viewType == 2 || viewType == 1) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            };

            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        }
    }

    public void setListener(OnRecyclerLoadMoreListener loadListener) {
        this.loadListener = loadListener;
    }


    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }

    /**
     * 监听滚动事件
     */
    public void setOnScrollStateTouchListener(LoadMoreRecyclerView.OnScrollStateTouchListener touchListener) {
        this.scrollTouchListener = touchListener;
    }


    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshRecyclerView, 0, 0);
        isGrid = typedArray.getBoolean(R.styleable.SwipeRefreshRecyclerView_isGrid, false);
        // isGrid must be read before init, because initRecyclerView picks the layout manager from
        // it.
        init();
    }

    private void initRecyclerView() {
        // Inflated without a parent, so the layout params passed to addView below are the ones
        // used.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.yq_recycler_view, null);

        if (isGrid) {
            setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(recyclerView, params);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Holds the direction of the latest scroll step, so only a stop that follows scrolling
            // down counts.
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                // While loading is disabled this returns early and skips both checks below,
                // including the drag callback.
                if (!loadingEnabled) return;
                if (state == RecyclerView.SCROLL_STATE_IDLE) {

                        int lastVisible = getLastVisiblePosition();

                        if (recyclerView.getAdapter() != null) {
                            int count = recyclerView.getAdapter().getItemCount();

                            // count - 1 is the footer row, so the trigger fires when the footer is
                            // the last visible row.
                            if (lastVisible == count - 1 && scrolledDown) { //滚动到底部
                                // With a LoadMoreAdapter, 22 rows means 20 data items plus the
                                // header and footer; shorter lists never trigger.
                                if (loadListener != null && count >= 22 && !loadingMore) {
                                    loadingMore = true;
                                    // Reset so the next load needs a fresh downward scroll.
                                    scrolledDown = false;
                                    loadListener.onLoadMore();
                                }
                            }
                        }
                }

                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (null != scrollTouchListener) {
                        scrollTouchListener.onScrollTouch();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Overwritten on every scroll step, so an upward movement just before stopping
                // disarms the trigger.
                scrolledDown = (dy > 0);
            }
        });


    }

    private void init() {
        super.setOnRefreshListener(this);
        initRecyclerView();

        setColorSchemeResources(R.color.yq_primary_dark, R.color.yq_primary);
    }


    public void finishLoad(boolean hasMore) {
        this.setRefreshing(false);
        loadingMore = false;
        // More data keeps the scroll trigger on and hides the footer; otherwise the footer shows
        // its tap-to-retry error state, unless it is marked finished.
        if (hasMore) {
            loadingEnabled = true;
            adapter.setFootState(1);
        } else {
            adapter.setFootState(-1);
        }
    }

    /**
     * 加载全部。
     */
    public void finishLoadAll() {
        this.setRefreshing(false);

        //移除底部
        loadingEnabled = false;
        loadingMore = false;
        // Hides the footer without marking it finished; the scroll trigger stays off until the
        // next pull.
        adapter.setFootState(1);
    }


    public interface OnRecyclerLoadMoreListener {

        void onRefresh();

        void onLoadMore();
    }

}
