package cn.telvobex.feep.core.base.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks for the next page when a downward scroll comes to rest on its last
 * row.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /** Asked for the next page. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Told when the user starts dragging the list. */
    public interface OnScrollStateTouchListener {
        void onScrollTouch();
    }

    private OnLoadMoreListener mLoadMoreListener;
    private boolean mScrolledDown;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && mScrolledDown && isAtLastRow()) {
                    mScrolledDown = false;
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    mScrolledDown = true;
                }
            }
        });
    }

    private boolean isAtLastRow() {
        Adapter adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || adapter.getItemCount() == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreAdapter(Adapter adapter) {
        setAdapter(adapter);
    }

    /**
     * A page failed: drops the adapter's footer so the next scroll to the end asks again.
     */
    public void onLoadMoreFailed(cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter adapter) {
        if (adapter != null) {
            adapter.removeFooterView();
        }
        resetLoadMoreState();
    }

    /**
     * Forgets the last scroll, so only a new downward scroll asks again.
     */
    public void resetLoadMoreState() {
        mScrolledDown = false;
    }
}
