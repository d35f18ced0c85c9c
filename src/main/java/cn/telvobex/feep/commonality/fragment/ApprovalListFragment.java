/*
 * Shows one approval tab as a refreshable, paged list and acts as the view for
 * ApprovalSearchPresenterImpl, which does the loading. The tab's TabInfo travels in the arguments
 * bundle and is read lazily; its requestType and type answer the presenter's getMenuType and
 * isPendingMode. onCreateView builds the views, adapter and presenter, and hooks swipe refresh and
 * load-more straight to the presenter. It then starts the first load. Results come back through
 * showItems or showEmptyState, and both stop the spinner.
 */
package cn.telvobex.feep.commonality.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cn.telvobex.feep.collaboration.search.ApprovalSearchAdapter;
import cn.telvobex.feep.collaboration.search.ApprovalSearchPresenter;
import cn.telvobex.feep.collaboration.search.ApprovalSearchPresenterImpl;
import cn.telvobex.feep.collaboration.search.ApprovalSearchView;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.telvobex.feep.core.function.TabInfo;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * One tab of the approval list: its items page by page; a tapped item opens its detail.
 */
public class ApprovalListFragment extends Fragment implements ApprovalSearchView {
    private static final String EXTRA_TAB = "tab_info";

    private TabInfo mTab;
    private SwipeRefreshLayout mRefreshLayout;
    private LoadMoreRecyclerView mRecyclerView;
    private ApprovalSearchAdapter mAdapter;
    private ApprovalSearchPresenter mPresenter;

    /**
     * Use this instead of the constructor: the TabInfo goes into the arguments, which Android
     * keeps when it recreates the fragment.
     */
    public static ApprovalListFragment create(TabInfo tabInfo) {
        ApprovalListFragment fragment = new ApprovalListFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TAB, tabInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public int getRequestType() {
        return tab().requestType;
    }

    private TabInfo tab() {
        // Cached after the first read. getArguments must be non-null, which holds for fragments
        // made by create.
        if (mTab == null) mTab = (TabInfo) getArguments().getSerializable(EXTRA_TAB);
        return mTab;
    }

    /** Loads page 1 again. */
    public void refresh() {
        // Before onCreateView there is no presenter or refresh layout yet, so an early call does
        // nothing.
        if (mPresenter == null) return;
        mRefreshLayout.setRefreshing(true);
        mPresenter.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approval_collaboration, container, false);
        mRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = (LoadMoreRecyclerView) root.findViewById(R.id.recyclerView);
        mAdapter = new ApprovalSearchAdapter((StatusView) root.findViewById(R.id.statusView));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new ApprovalSearchPresenterImpl(this);
        // A swipe already shows the spinner, so the presenter is called directly instead of
        // through refresh.
        mRefreshLayout.setOnRefreshListener(mPresenter::refresh);
        mRecyclerView.setOnLoadMoreListener(mPresenter::loadMore);
        mAdapter.setOnItemClickListener(item -> {
            ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(getActivity());
            builder.setParticularType(4);
            builder.setTargetClass(ParticularActivity.class);
            builder.setBusinessId(item.getId());
            // The detail gets the tab's request type, the same value the presenter uses to load
            // the list.
            builder.setRequestType(tab().requestType);
            builder.build().start();
        });
        // Called last, so the adapter and every listener exist before the first results arrive.
        refresh();
        return root;
    }

    @Override
    public int getMenuType() {
        return tab().requestType;
    }

    @Override
    public boolean isPendingMode() {
        // Tab type 0 is the pending tab; any other value is not pending.
        return tab().type == 0;
    }

    @Override
    public void showEmptyState() {
        mRefreshLayout.setRefreshing(false);
        mAdapter.showEmptyView();
    }

    @Override
    public void showItems(List<FEListItem> listItems, int page, boolean hasMore) {
        mRefreshLayout.setRefreshing(false);
        // Page 1 replaces the rows, so a refresh does not append to old data, and later pages are
        // appended. For example, a refresh shows 10 rows, and load-more for page 2 adds 10 more.
        if (page == 1) {
            mAdapter.replaceItems(listItems);
        } else {
            mAdapter.addItems(listItems);
        }
        // The loading footer shows only while more pages remain and is removed on the last page.
        if (hasMore) {
            mAdapter.setFooterView(R.layout.core_refresh_bottom_loading);
        } else {
            mAdapter.removeFooterView();
        }
    }
}
