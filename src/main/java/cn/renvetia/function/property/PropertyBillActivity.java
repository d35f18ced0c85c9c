/*
 * Shows the property bills as a paged list with pull-to-refresh and load-more. bindView finds the
 * views, bindData sets up the toolbar and loads page 1, and bindListener wires refresh (back to
 * page 1) and load-more (next page). Each load sends a "propertyOrder" request for 10 items. The
 * callback builds a new adapter for page 1 and appends to the existing adapter for later pages.
 * Tapping a row opens the detail screen for that row's master key.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.property.adapter.PropertyBillAdapter;
import cn.renvetia.model.protocol.property.PropertyManageRequest;
import cn.renvetia.model.protocol.property.PropertyManageResponse;
import cn.renvetia.util.LoadingDialog;

import com.renvetia.yq_parks.R;

public class PropertyBillActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, PropertyBillActivity.class);
    }

    private FEToolbar toolbar;
    private LoadMoreRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private PropertyBillAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_bill_view);
    }

    @Override
    public void bindData() {
        toolbar.setTitle("物业账单");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
        // Uses toolbar, which bindView assigns, so bindView must have run first.
        loadBills(page);
    }

    /**
     * Page number of the latest requested load, starting at 1; refresh sets it back to 1 and
     * load-more increments it before each request.
     */
    private int page = 1;

    /**
     * The parameter hides the field. The callback tests this captured value; only a failed later
     * page reads the field, to roll it back when no refresh has reset it meanwhile.
     */
    private void loadBills(int page) {
        LoadingDialog.show(this);

        PropertyManageRequest billRequest = new PropertyManageRequest();
        // Page size is fixed at 10 items, sent as a string like the page number.
        billRequest.setRequestType("propertyOrder");
        billRequest.setPage(String.valueOf(page));
        billRequest.setPageSize("10");
        RequestManager.getInstance().request(billRequest, new ResponseCallback<PropertyManageResponse>(this) {
            @Override
            public void onCompleted(PropertyManageResponse response) {
                LoadingDialog.dismissQuietly();
                refreshLayout.setRefreshing(false);
                // The first page replaces the adapter; an empty first page only shows the empty
                // view and returns before any adapter or click listener is set. An empty later
                // page shows a "数据已加载完毕" toast and keeps the current rows.
                if (page == 1) {
                    if (CommonUtil.isEmptyList(response.getData())) {
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    adapter = new PropertyBillAdapter(PropertyBillActivity.this, response.getData());
                    recyclerView.setAdapter(adapter);
                } else {
                    if (CommonUtil.isEmptyList(response.getData())) {
                        FEToast.showMessage("数据已加载完毕");
                        return;
                    }
                    adapter.addItems(response.getData());
                }
                // Set again after every successful load that has data; each item is cast to
                // DataBean, and its master key is passed to the detail screen.
                adapter.setOnItemClickListener((view, data) -> {
                    PropertyManageResponse.DataBean bean = (PropertyManageResponse.DataBean) data;
                    PropertyBillActivity.this.startActivity(PropertyBillDetailsActivity.newIntent(PropertyBillActivity.this, bean.getMasterKey()));
                });
            }

            @Override
            public void onFailure(RequestError error) {
                refreshLayout.setRefreshing(false);
                // Example: load-more raises the field to 3, and page 3 fails while the field is
                // still 3, so it drops back to 2 and the next load-more asks for page 3 again.
                if (page > 1 && PropertyBillActivity.this.page == page) PropertyBillActivity.this.page = page - 1;
                FEToast.showMessage("网络异常!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.rv_shop_mall_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        emptyView = (TextView) findViewById(R.id.tv_no_data);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void bindListener() {
        refreshLayout.setOnRefreshListener(() -> {
            // Refresh resets the field before loading, so a stale failed later page no longer
            // matches and leaves the field alone.
            page = 1;
            loadBills(page);
        });
        recyclerView.setOnLoadMoreListener(() -> {
            page++;
            loadBills(page);
        });
    }
}
