/*
 * Builds a paged, searchable list screen. onCreate binds a fixed layout, takes the adapter and the
 * list request from subclass hooks, and loads page 1. Each load either sends the optional cache
 * request first, whose reply goes to onCacheLoaded before the real page is fetched, or fetches the
 * page directly. Replies are matched to the two requests by identity. The page counter decides
 * whether a reply replaces or extends the adapter's items, and a reply of fewer than 10 items ends
 * load-more. Pull to refresh, the retry button and refresh() all restart from page 1.
 */
package cn.renvetia.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AbstractBaseRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewActivity extends BaseYqActivity implements SwipeRefreshRecyclerView.OnRecyclerLoadMoreListener,
        LoadingMaskView.ReloadListener {

    private SwipeRefreshRecyclerView recyclerView;
    /**
     * Created once in onCreate and reused for every page. loadPage casts it to BaseListRequest, so
     * createRequest must return that type, and onRequestSuccess recognizes replies by comparing
     * against this same object.
     */
    private RequestContent request;
    /**
     * Stays null unless a cache load has run; handleResponse uses that to decide whether an empty
     * first page shows the retry view.
     */
    private RequestContent cacheRequest;

    protected LoadMoreAdapter adapter;
    public AbstractBaseRecyclerBinding binding;
    /**
     * True until the first list reply arrives, so failures before then show the full error view
     * instead of only stopping the footer.
     */
    private boolean firstLoad = true;
    /**
     * 分页参数
     */
    private int page = 1;
    public RelativeLayout emptyLayout;
    /**
     * 是否需要启用加载更多
     */
    private boolean loadMoreEnabled = true;
    /**
     * 是否是搜索
     */
    private boolean searchMode = false;

    public abstract List parseList(ResponseContent responseContent);

    /**
     * 创建适配器
     *
     */
    public abstract LoadMoreAdapter createAdapter();

    /**
     * 创建初始请求对象
     *
     */
    public abstract RequestContent createRequest();

    /**
     * 自定义 Toolbar的标题栏
     *
     */
    public abstract String getTitleText();

    /**
     * 自定义 初始化数据的响应类对象
     *
     */
    public abstract Class<? extends ResponseContent> getResponseClass();

    protected void loadCachedData() {
        cacheRequest = createCacheRequest();
        sendRequest(cacheRequest, getCacheResponseClass());
    }

    protected RequestContent createCacheRequest() {
        return null;
    }

    /**
     * 页面绑定之前去做一些准备工作 如果简单列表则不需要重写此方法 {@link BaseRecyclerViewActivity#beforeBinding()}
     */
    protected void beforeBinding() {
    }

    protected void onCacheLoaded(ResponseContent responseContent) {
    }

    protected Class<? extends ResponseContent> getCacheResponseClass() {
        return null;
    }

    /**
     * The page field is written into the request as a string just before sending, e.g. page 3
     * becomes "3".
     */
    public void loadPage() {
        ((BaseListRequest) request).setPage(page + "");
        sendRequest(request, getResponseClass());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is bound, so it must not touch binding or recyclerView.
        beforeBinding();
        // DataBindingUtil.setContentView goes through this activity's setContentView(int), so the
        // toolbar title and back navigation are set up during this call.
        binding = DataBindingUtil.setContentView(this, R.layout.yq_base_recycler_view_activity);
        binding.setActivity(this);
        recyclerView = binding.recyclerView;
        emptyLayout = binding.rootLayout;
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        binding.recyclerView.setListener(this);
        binding.loadingView.setReloadListener(this);
        // Must be set before loadData, because loadPage casts and fills this request.
        this.request = createRequest();
        initViews();
        loadData();

        // Both the keyboard search action and every text change call search, so the same key may
        // reach it twice.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        //根据文本框是否有内容来决定图标的显示
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.iconImage.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                if (charSequence.length() == 0) {
                    search("");
                    return;
                }
                search(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //搜索框 删除图标
        binding.iconImage.setOnClickListener(v -> {
            binding.searchEdit.setText("");
            binding.iconImage.setVisibility(View.GONE);
            search("");
        });
    }

    protected void initViews() {
    }

    @Override
    public void onLoadMore() {
        // The page count is sent with the request and decides whether a response replaces the list
        // (page 1) or appends to it. A failed load-more steps it back.
        page++;
        loadPage();
    }

    @Override
    public void onRefresh() {
        // Without resetting to 1, a refreshed reply would be appended to the old items.
        page = 1;
        loadData();
    }

    @Override
    public void onReload() {
        refresh();
    }

    public void refresh() {
        // Shows the spinner itself because this path doesn't start from a pull gesture; onRefresh
        // does not call it.
        recyclerView.setRefreshing(true);
        page = 1;
        loadData();
    }

    public void loadData() {
        // createCacheRequest is called here and again in loadCachedData, so it must return a
        // usable request on each call. The cache path runs on every page-1 load, including
        // refresh.
        if (createCacheRequest() != null && getCacheResponseClass() != null) {
            loadCachedData();
        } else {
            loadPage();
        }
    }

    /**
     * @param mode 是否是搜索
     */
    public void setSearchMode(boolean mode) {
        this.searchMode = mode;
    }

    @Override
    protected void onRequestSuccess(RequestContent req, ResponseContent resp) {
        // Replies are matched by reference to the two stored requests; a reply to any other
        // request is ignored here.
        if (req == cacheRequest) {
            onCacheResponse(resp);
        } else if (req == request) {
            handleResponse(resp);
        }
    }

    private void onCacheResponse(ResponseContent resp) {
        onCacheLoaded(resp);
        // The real page is fetched only after the cache reply succeeds; if the cache request
        // fails, showError runs and no page request follows.
        loadPage();
    }

    private void handleResponse(ResponseContent resp) {
        if (firstLoad) {
            firstLoad = false;
        }
        // A null list from parseList counts as an empty one.
        List list = parseList(resp);
        if (list == null) {
            list = new ArrayList();
        }
        binding.loadingView.hide();
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            // An empty first page shows retry only when there is no cache and no search. In search
            // mode or after a cache load, the empty list replaces the items instead.
            if (list.size() == 0 && cacheRequest == null && !searchMode) {
                binding.loadingView.showRetry();
            } else if (adapter != null) {
                adapter.replaceItems(list);
            }
        } else {
            if (adapter != null) {
                adapter.appendItems(list);
            }
        }
        recyclerView.finishLoad(true);
        // Fewer than 10 items marks the last page: e.g. 7 items stop load-more, while 10 keep it
        // on unless loadMoreEnabled is false.
        if (list == null || list.size() == 0 || list.size() < 10) {
            recyclerView.finishLoadAll();
        } else {
            if (!loadMoreEnabled) {
                recyclerView.finishLoadAll();
            }
        }

    }

    @Override
    protected void onRequestFailed(RequestContent req, String errorCode, String errorMessage) {
        super.onRequestFailed(req, errorCode, errorMessage);
        if (req == cacheRequest) {
            // A failed cache request only changes the footer; super has already shown the base
            // mask error if one was found.
            showError();
        } else if (req == request) {
            handleFailure();
        }
    }

    private void showError() {
        if (adapter != null) {
            adapter.setFootState(-1);
        }
    }

    private void handleFailure() {
        // Before any list reply, the list area is replaced by the error view and further loading
        // is stopped.
        if (firstLoad) {
            binding.loadingView.hide();
            binding.loadingView.showError();
            recyclerView.finishLoadAll();
            if (adapter != null) {
                adapter.setFootState(2);
            }
        } else {
            // Page 1 stays at 1 so a failed refresh doesn't drop to 0.
            if (page != 1) {
                page--;
            }
            recyclerView.finishLoad(false);
        }
    }

    /**
     * 搜索，由子类实现
     *
     */
    public void search(String searchKey) {
    }

    /**
     * 自定义 Toolbar显示的内容
     *
     */
    @Override
    protected void toolBar(cn.renvetia.support.view.toolbar.YQToolbar toolBar) {
        // Adds the subclass title and the navigation icon on top of the base colors.
        super.toolBar(toolBar);
        toolBar.setTitle(getTitleText());
        toolBar.showNavigation();
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
