/*
 * A paged message list built in code: a SwipeRefreshLayout wrapping a vertical RecyclerView.
 * Subclasses provide the adapter, the page loader and hasMoreData. bindListener wires
 * pull-to-refresh to reload page 1 with clearing, and scrolling past the last row to load the next
 * page. Paging state sits in currentPage and isLoading, which the loaders must keep current.
 */
package cn.telvobex.feep.main.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A paged message list: pull to refresh reloads page 1, scrolling to the end loads the next page
 * while hasMoreData says there is one.
 */
public abstract class BaseMessageListFragment<T> extends Fragment {
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    /**
     * Only read here; whoever loads pages must set it while a page is in flight and clear it
     * afterwards, or further scrolls request more pages.
     */
    protected boolean isLoading;
    protected int currentPage = 1;
    /**
     * Set through setTotalCount for subclasses; this class itself never reads it.
     */
    protected int totalCount;

    public abstract BaseMessageListAdapter<T> getAdapter();

    public abstract boolean hasMoreData();

    public abstract String getItemTitle(Object obj);

    public abstract void loadPage(int page, boolean clear);

    /**
     * Pull-to-refresh is off unless a subclass returns true.
     */
    protected boolean enableRefresh() {
        return false;
    }

    protected void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The null check covers calls made before onCreateView has built the layout.
     */
    protected void stopRefreshing() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return swipeRefreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getAdapter is called here, so the adapter must exist by the time the view is created.
        recyclerView.setAdapter(getAdapter());
        swipeRefreshLayout.setEnabled(enableRefresh());
        bindListener();
    }

    /** Sets the refresh and load-more listeners; subclasses add theirs and load the first page. */
    protected void bindListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh resets the page counter before loading, so later scroll loads continue from
            // page 2.
            currentPage = 1;
            loadPage(1, true);
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Loads more only on a downward scroll, while nothing is loading, once the list
                // cannot scroll further down and while hasMoreData is true.
                if (dy <= 0 || isLoading || view.canScrollVertically(1) || !hasMoreData()) return;
                // The counter moves ahead before the load; a load that fails leaves it advanced,
                // and the next scroll asks for the page after that.
                currentPage++;
                loadPage(currentPage, false);
            }
        });
    }
}
