/*
 * Pull-to-refresh layout that creates its own LoadMoreRecyclerView and adds it as a child filling
 * the layout. The adapter, the load-more listener and the load-more reset are passed to that list.
 * Refresh on or off and the refresh listener stay with the layout itself. Callers can set
 * everything through this wrapper, or reach the list through getLoadMoreRecyclerView.
 */
package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Pull to refresh around a {@link LoadMoreRecyclerView}.
 */
public class PullAndLoadMoreRecyclerView extends SwipeRefreshLayout {

    private final LoadMoreRecyclerView mRecyclerView;

    public PullAndLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullAndLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new LoadMoreRecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LoadMoreRecyclerView getLoadMoreRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setCanRefresh(boolean canRefresh) {
        // Disabling the layout stops only the pull gesture; this call does not disable the child
        // list.
        setEnabled(canRefresh);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void setLoadMoreListener(LoadMoreRecyclerView.OnLoadMoreListener listener) {
        mRecyclerView.setOnLoadMoreListener(listener);
    }

    public void resetLoadMoreState() {
        mRecyclerView.resetLoadMoreState();
    }
}
