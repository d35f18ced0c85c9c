/*
 * Builds a paged list screen in code and drives it through a ListPresenter: a pull runs
 * refreshListData(), a scroll that stops on the last row runs loadMoreData() while hasMoreData()
 * holds, and the presenter answers through the ListDataView callbacks, which update the adapter's
 * rows and load state. setAdapter and setPresenter must come before startLoadData.
 */
package cn.telvobex.feep.core.base.component;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.core.common.FEToast;

/**
 * A paged list screen: toolbar, a search bar (layoutSearch), and a pull-to-refresh list that loads
 * the next page at its end while the presenter has more.
 */
public class FEListActivity<T> extends BaseActivity implements ListDataView<T> {

    protected LoadMoreRecyclerView listView;
    protected View layoutSearch;
    protected SwipeRefreshLayout refreshLayout;
    protected LinearLayout contentLayout;
    private BaseRecyclerAdapter<T> adapter;
    private ListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        FEToolbar toolbar = new FEToolbar(this);
        // The id lets BaseActivity find this toolbar and hook its navigation icon to
        // onBackPressed.
        toolbar.setId(R.id.toolBar);
        contentLayout.addView(toolbar);
        // Called before setContentView, so an override can set its own fields before bindListener
        // runs.
        layoutSearch = createSearchBar();
        contentLayout.addView(layoutSearch);
        refreshLayout = new SwipeRefreshLayout(this);
        listView = new LoadMoreRecyclerView(this);
        refreshLayout.addView(listView);
        // Height 0 with weight 1 gives the list all the height left under the bars.
        contentLayout.addView(refreshLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // This comes last because it runs bindListener, which needs refreshLayout and listView
        // already built.
        setContentView(contentLayout);
    }

    /** The bar above the list; here a search hint that the screen makes open its search. */
    protected View createSearchBar() {
        android.widget.TextView hint = new android.widget.TextView(this);
        hint.setText(R.string.pp_search);
        hint.setPadding(32, 24, 32, 24);
        return hint;
    }

    @Override
    public void bindListener() {
        // The presenter is read when the pull happens, because setPresenter may come after these
        // listeners are bound.
        refreshLayout.setOnRefreshListener(() -> {
            if (presenter != null) {
                presenter.refreshListData();
            }
        });
        listView.setOnLoadMoreListener(() -> {
            // The loading state is set before the request so the adapter shows it while the page
            // loads.
            if (presenter != null && adapter != null && presenter.hasMoreData()) {
                adapter.setLoadState(BaseRecyclerAdapter.STATE_LOADING);
                presenter.loadMoreData();
            }
        });
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setPresenter(ListPresenter presenter) {
        this.presenter = presenter;
    }

    /** Loads the first page, showing the refresh spinner. */
    public void startLoadData() {
        refreshLayout.setRefreshing(true);
        presenter.refreshListData();
    }

    @Override
    public void refreshListData(List<T> data) {
        refreshLayout.setRefreshing(false);
        adapter.setDataList(data);
        // Example: if hasMoreData() is true after page one, the state is STATE_LOADED and
        // scrolling on asks for page two; if false, it is STATE_ALL_LOADED.
        adapter.setLoadState(presenter.hasMoreData() ? BaseRecyclerAdapter.STATE_LOADED : BaseRecyclerAdapter.STATE_ALL_LOADED);
    }

    @Override
    public void refreshListFail() {
        refreshLayout.setRefreshing(false);
        FEToast.showMessage(getString(R.string.core_list_load_failed));
    }

    @Override
    public void loadMoreListData(List<T> data) {
        adapter.addDataList(data);
        adapter.setLoadState(presenter.hasMoreData() ? BaseRecyclerAdapter.STATE_LOADED : BaseRecyclerAdapter.STATE_ALL_LOADED);
    }

    @Override
    public void loadMoreListFail() {
        // Back to STATE_LOADED, so a later downward scroll that comes to rest on the last row asks
        // for the page again.
        adapter.setLoadState(BaseRecyclerAdapter.STATE_LOADED);
        FEToast.showMessage(getString(R.string.core_list_load_failed));
    }
}
