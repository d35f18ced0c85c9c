/*
 * Shows a paged, searchable list of contracts filtered by a tab category and acts as the view side
 * of a ContractReleasePresenter. categoryId, keyword and pageNo are shared state. Tab clicks,
 * search, pull-to-refresh and retry all go through refreshList, which restarts at page 1, while
 * the adapter's load-more listener advances pageNo. The presenter answers through
 * showContractList, showError and hideLoading, which read pageNo to decide whether to replace or
 * append rows. The handlers set in bindView use adapter and presenter, which exist only after
 * bindData.
 */
package cn.renvetia.function.property;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.property.adapter.ContractCenterAdapter;
import cn.renvetia.function.property.adapter.ContractCenterMemuAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse;
import cn.renvetia.mvp.contractrelease.ContractReleasePresenter;
import cn.renvetia.mvp.contractrelease.ContractReleaseRepository;
import cn.renvetia.mvp.contractrelease.ContractReleaseView;
import cn.renvetia.mvp.contractrelease.TabItemFactory;
import cn.renvetia.mvp.contractrelease.TextSpan;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;
import java.util.Timer;

import org.jetbrains.annotations.NotNull;

public class ContractCenterActivity extends BaseYqActivity implements ContractReleaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_center);
    }

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingDialog pendingRequest;
    private View emptyView;
    private View errorView;

    private ContractCenterAdapter adapter;
    private ContractReleasePresenter presenter;
    private String categoryId, keyword;
    private int pageNo = 1;

    @Override
    public void bindView() {
        super.bindView();
        LinearLayout llSearch = findViewById(R.id.ll_search);
        EditText etSearch = findViewById(R.id.drEtSearch);
        ImageView ivSearchDelete = findViewById(R.id.drIvDeleteIcon);
        GridView gridView = findViewById(R.id.gridview_contract_center);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        emptyView = LayoutInflater.from(this).inflate(R.layout.yq_empty_view, null, false);
        errorView = LayoutInflater.from(this).inflate(R.layout.yq_error_view, null, false);

        List<TextSpan> tabItems = new TabItemFactory().buildTabItems();
        // One column per tab keeps every tab in a single row.
        gridView.setNumColumns(tabItems.size());
        final ContractCenterMemuAdapter memuAdapter = new ContractCenterMemuAdapter(this, tabItems);
        gridView.setAdapter(memuAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            memuAdapter.setSelectedPosition(position);
            // The selected tab's own text becomes categoryId and is also passed to the adapter as
            // its status before reloading.
            categoryId = ((TextSpan) memuAdapter.getItem(position)).getText();
            adapter.setStatus(categoryId);
            refreshList();
        });

        refreshLayout.setOnRefreshListener(() -> {
            this.pageNo = 1;
            refreshList();
        });

        llSearch.setOnClickListener((View v) -> {
            llSearch.setVisibility(View.GONE);
            etSearch.setVisibility(View.VISIBLE);
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            // ShowKeyboardTask runs on a Timer 100 ms later, after the field has been made visible
            // and asked for focus.
            new Timer().schedule(new ShowKeyboardTask(this, etSearch), 100);
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action runs a query and is consumed. Other actions return false
            // so their default handling applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.getText().toString();
                refreshList();
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while the box has text. Clearing the box through the
                // delete icon also passes through here and hides it.
                ivSearchDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivSearchDelete.setOnClickListener(v -> {
            etSearch.setText("");
            ivSearchDelete.setVisibility(View.GONE);
            keyword = "";
            refreshList();
        });

        // Both retry views swap in a loading view as the list's empty view, then reload from page
        // 1.
        errorView.setOnClickListener(v -> {
            adapter.setEmptyView(R.layout.yq_loading_view, (ViewGroup) recyclerView.getParent());
            refreshList();
        });
        emptyView.setOnClickListener(v -> {
            adapter.setEmptyView(R.layout.yq_loading_view, (ViewGroup) recyclerView.getParent());
            refreshList();
        });
    }

    @Override
    public void bindData() {
        super.bindData();

        adapter = new ContractCenterAdapter(R.layout.yq_contract_center_item, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        this.presenter = new ContractReleasePresenter(new ContractReleaseRepository(), this);
        // The adapter starts with no data, and the first page arrives through showContractList.
        // Category "1" and an empty keyword are the starting filter.
        this.categoryId = "1";
        this.keyword = "";
        refreshList();

        // pageNo is increased before the presenter is asked for that page, passed as a string.
        // showError steps it back if the page fails.
        adapter.setOnLoadMoreListener(() -> {
            this.pageNo++;
            this.presenter.loadContractList(this.categoryId, this.keyword, String.valueOf(this.pageNo));
        }, recyclerView);
    }

    /**
     * Resetting pageNo here makes the next showContractList replace the rows instead of appending
     * them. The first page is requested without a page argument, and the soft keyboard is closed.
     */
    private void refreshList() {
        this.pageNo = 1;
        this.presenter.loadContractList(this.categoryId, this.keyword);
        DevicesUtil.tryCloseKeyboard(this);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.property_contract_center);
    }

    @Override
    public void hideLoading() {
        this.refreshLayout.setRefreshing(false);
        // The pull-to-refresh spinner is stopped in every case, while pendingRequest is dismissed
        // and cleared only when set.
        if (this.pendingRequest != null) {
            this.pendingRequest.dismiss();
            this.pendingRequest = null;
        }
    }

    @Override
    public void showError() {
        // On page 1 the error view replaces the list. On a later page pageNo is stepped back so
        // the next scroll retries it: a failed page 3 sets pageNo to 2, and the next load-more
        // asks for page 3 again.
        if (pageNo == 1) {
            adapter.setEmptyView(errorView);
        } else {
            pageNo--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showContractList(@NotNull List<YqwyContractReleaseListResponse.ListBean> dataList) {
        if (pageNo == 1) {
            adapter.setNewData(dataList);
        } else {
            adapter.addData(dataList);
        }
        // A page with fewer than 20 items is taken as the last one and load-more stops. For
        // example, 7 rows end paging, while exactly 20 rows let another page be requested. The
        // empty view is set after each reply so that an empty first page shows it.
        if (dataList.size() < 20) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        adapter.setEmptyView(emptyView);
    }
}
