/*
 * Drives a paged list screen. onCreateView inflates the layout, asks the subclass for an adapter
 * and a page request, then calls loadData. loadData either sends an optional refresh request
 * first, whose data reaches onDataReceived before page 1 is fetched, or goes straight to loadPage.
 * Responses come back through onResponse and onError, which tell the two requests apart by
 * reference against the stored refreshRequest and pageRequest. The page counter is shared state:
 * refresh resets it to 1, load-more increments it, and a failed page load rolls it back.
 */
package cn.renvetia.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ListPageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.处理下拉刷新
 * 2.处理分页加载
 * 3.处理加载中、空、错误状态
 * 4.判断是否有更多
 */

public abstract class BaseListFragment extends BaseRequestFragment implements LoadingMaskView.ReloadListener {

    private ListPageBinding binding;
    protected LoadMoreAdapter adapter;
    /**
     * 只有第一回加载时需要显示加载中
     */
    private boolean firstLoad = true;

    /**
     * The page number sent with each page request, starting at 1; page 1 replaces the adapter's
     * items and higher pages append to them.
     */
    private int page = 1;
    /**
     * When true, an empty first page goes through the replace path instead of switching the mask
     * to its retry state.
     */
    private boolean keepEmptyView = false;
    /**
     * When false, load-more scrolls send no request, and every successful page also marks the list
     * as fully loaded.
     */
    private boolean loadMoreEnabled = true;
    /**
     * Stays null when the subclass supplies no refresh request, which both the identity dispatch
     * and the empty-page check in renderList depend on.
     */
    private RequestContent refreshRequest;
    /**
     * Created once in onCreateView and reused for every page; only its page field is rewritten
     * before each send.
     */
    private RequestContent pageRequest;
    private SwipeRefreshRecyclerView recyclerView;


    /**
     * onLoadMore advances to the next page, and onRefresh restarts from page 1 through loadData,
     * so a configured refresh request is sent again as well.
     */
    public SwipeRefreshRecyclerView.OnRecyclerLoadMoreListener refreshListener = new SwipeRefreshRecyclerView
            .OnRecyclerLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (loadMoreEnabled) {
                // Incremented before the request goes out; onLoadError undoes it on failure, e.g.
                // a failed page 3 puts the counter back to 2.
                page += 1;
                loadPage();
            }
        }

        @Override
        public void onRefresh() {
            page = 1;
            loadData();
        }
    };

    /**
     * 请求失败时的方法
     */
    private void hideLoading() {
        // Runs when the refresh request fails and switches the mask to its error state, from which
        // onReload can retry.
        if (binding.loadingView != null) {
            binding.loadingView.showError();
        }
    }

    /**
     * 分页加载出错的时候要减去加载的page
     */
    private void onLoadError() {
        // Before any page has rendered, the mask shows the error; after that the list stays
        // visible and only the load indicator is stopped with a failure flag.
        if (firstLoad) {
            binding.loadingView.showError();
        } else {
            // Page 1 is never decremented, so a failed refresh leaves the counter at 1.
            if (this.page != 1) {
                this.page -= 1;
            }

            if (recyclerView != null) {
                recyclerView.finishLoad(false);
            }
        }
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 刷新
     * 1.重置页码
     * 2.重新加载数据
     */
    public void refresh() {
        if (recyclerView != null)
            recyclerView.setRefreshing(true);
        this.page = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // The refresh step runs only when the subclass gives both a request and a response type;
        // otherwise the page request is sent directly.
        if (createRefreshRequest() == null
                || getRefreshResponseType() == null) {
            loadPage();
        } else {
            sendInitialRequest();
        }
    }

    protected void sendInitialRequest() {
        // Stored so onResponse and onError can match the callback to this exact instance.
        refreshRequest = createRefreshRequest();
        sendRequest(refreshRequest, getRefreshResponseType());
    }

    /**
     * 加载当前页的数据
     */
    public void loadPage() {
        // Does nothing before onCreateView has assigned pageRequest, or when getRequest returned
        // null.
        if (pageRequest == null) {
            return;
        }
        ((BaseListRequest) pageRequest).setPage(this.page + "");
        sendRequest(pageRequest, getResponseType());
    }

    @Override
    public void onReload() {
        // Retrying from the loading mask goes through loadData, so the refresh request is resent
        // too.
        recyclerView.setRefreshing(true);
        loadData();
    }

    public void setKeepEmptyView(boolean keepEmptyView) {
        this.keepEmptyView = keepEmptyView;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // loadData is called last, after recyclerView, adapter and pageRequest are assigned,
        // because loadPage and renderList read them.
        beforeCreateView();
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_base_recycler_view_fragment, container, false);
        binding.setItem(this);

        recyclerView = binding.refreshList;


        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        pageRequest = getRequest();
        binding.loadingView.setReloadListener(this);
        initViews();
        loadData();
        return binding.getRoot();
    }

    protected void initViews() {

    }

    /**
     * 创建视图前调用，子类可复写
     */
    protected void beforeCreateView() {

    }

    /**
     * 分页请求前先发送的请求，默认没有
     */
    protected RequestContent createRefreshRequest() {
        return null;
    }

    protected Class<? extends ResponseContent> getRefreshResponseType() {
        return null;
    }

    /**
     * 创建适配器
     */
    public abstract LoadMoreAdapter createAdapter();

    /**
     * 通过页码加载
     */
    public abstract RequestContent getRequest();

    public abstract Class<? extends ResponseContent> getResponseType();

    /**
     * 成功的列表
     */
    public abstract List parseList(ResponseContent response);

    /**
     * 处理刷新获取数据（方法）
     */
    protected void onDataReceived(ResponseContent response) {

    }

    /**
     * 请求成功时的操作
     */
    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        // A response for any other request object is ignored.
        if (request == refreshRequest) {
            handleResponse(response);
        } else if (request == pageRequest) {
            renderList(response);
        }
    }

    @Override
    protected void onError(RequestContent request, String errorCode, String errorMessage) {
        if (request == refreshRequest) {
            hideLoading();
        } else if (request == pageRequest) {
            onLoadError();
        }
    }

    /**
     * 处理刷新数据
     */
    private void handleResponse(ResponseContent response) {
        // The subclass consumes the refresh data first and only then is a page requested, so pages
        // never load after a failed refresh.
        onDataReceived(response);
        loadPage();
    }

    private void renderList(ResponseContent response) {
        if (binding.loadingView == null || recyclerView == null)
            return;
        // The first successful page hides the mask; from then on page errors take onLoadError's
        // non-first branch.
        if (firstLoad) {
            binding.loadingView.hide();
            firstLoad = false;
        }

        List list = parseList(response);
        if (list == null) {
            list = new ArrayList();
        }
        if (page == 1) {
            // An empty first page shows retry only when no refresh request exists and
            // keepEmptyView is false; with a refresh request, an empty page 1 just clears the
            // adapter.
            if (list.size() == 0 && refreshRequest == null && !keepEmptyView) {
                binding.loadingView.hide();
                binding.loadingView.showRetry();
            } else {
                binding.loadingView.hide();
                if (adapter != null)
                    adapter.replaceItems(list);
            }
        } else {
            // An empty later page leaves the existing items unchanged.
            if (list.size() > 0) {
                if (adapter != null)
                    adapter.appendItems(list);
            }
        }

        // Fewer than 20 items counts as the last page: 20 items keep load-more active, 12 items
        // call finishLoadAll. With load-more disabled, even a full page is marked as the end.
        recyclerView.finishLoad(true);
        if (list == null || list.size() == 0 || list.size() < 20) {
            recyclerView.finishLoadAll();
            return;
        } else if (!loadMoreEnabled) {
            recyclerView.finishLoadAll();
        }

    }

}
