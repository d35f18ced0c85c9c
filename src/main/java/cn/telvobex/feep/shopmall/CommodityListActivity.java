/*
 * Shows a seller's goods as a paged list of ten per request, with pull-to-refresh, load-more, a
 * search entry and a toolbar link to the shopping cart. bindData reads the seller id from the
 * launching intent and requests page 1. The refresh and load-more listeners move the shared pageNo
 * counter and call loadData with it. Each response either replaces the adapter (page 1) or appends
 * to it (later pages), and a failed later page rolls pageNo back so the same page is asked for
 * again. Tapping an item opens GoodsDetailActivity with that item's id.
 */
package cn.telvobex.feep.shopmall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.util.LoadingDialog;

import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.shopmall.adapter.CommodityListAdapter;
import cn.renvetia.util.FinishActivityManager;

import com.hyphenate.chatui.R;

public class CommodityListActivity extends BaseActivity {

    private RelativeLayout searchLayout;
    private LoadMoreRecyclerView listView;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private FEToolbar toolbar;

    /**
     * Page most recently asked for. Refresh resets it to 1, load-more increments it, and onFailure
     * decrements it when a later page fails.
     */
    private int pageNo = 1;
    private CommodityListAdapter adapter;
    /**
     * Seller whose goods are listed, taken from the "seller_id" extra and sent with every page
     * request.
     */
    private String sellerId;

    @Override
    public void bindData() {
        toolbar.setTitle("商品列表");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("购物车");
        toolbar.setRightTextClickListener(view -> openShopCart());

        sellerId = getIntent().getStringExtra("seller_id");

        // The first load is page 1, which already matches pageNo's starting value, so the counter
        // needs no change here.
        loadData(1);
    }

    private void openShopCart() {
        Intent intent = new Intent(this, ShopCarListActivity.class);
        startActivity(intent);
    }

    /**
     * Requests one page of ten "homePage" goods for sellerId and shows a loading dialog until a
     * callback runs. page is final so both callbacks can compare it with pageNo after the answer
     * arrives.
     */
    private void loadData(final int page) {
        LoadingDialog.show(this);

        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("homePage");
        request.setPage("" + page);
        request.setSize("10");
        request.setSeller_id(sellerId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<SwitchboardServiceResponse>(this) {

            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingDialog.dismissQuietly();
                refreshLayout.setRefreshing(false);

                // Page 1 builds a fresh adapter over the returned list. An empty first page shows
                // the empty view and returns before any adapter or click listener is set.
                if (page == 1) {
                    if (CommonUtil.isEmptyList(response.getIgList())) {
                        emptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                    emptyView.setVisibility(View.GONE);
                    adapter = new CommodityListAdapter(CommodityListActivity.this, response.getIgList());
                    listView.setAdapter(adapter);
                } else {
                    // An empty later page means the list has ended: a toast says so, and the items
                    // already shown stay as they are.
                    if (CommonUtil.isEmptyList(response.getIgList())) {
                        FEToast.showMessage("数据已加载完毕");
                        return;
                    }
                    adapter.addItems(response.getIgList());
                }

                // The listener is set again after every successful load on whichever adapter is
                // current, so a new page-1 adapter also gets it. The item is cast to IgListBean,
                // and its id is passed as the "id" extra that GoodsDetailActivity reads.
                adapter.setOnItemClickListener((view, item) -> {
                    SwitchboardServiceResponse.IgListBean subItem =
                            (SwitchboardServiceResponse.IgListBean) item;
                    Intent intent = new Intent(CommodityListActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("id", subItem.getId());
                    startActivity(intent);
                });
            }

            @Override
            public void onFailure(RequestError error) {
                refreshLayout.setRefreshing(false);
                FEToast.showMessage("网络异常!");
                LoadingDialog.dismissQuietly();
                // Rolls back only a later page that is still the latest request. For example, if
                // pageNo went from 2 to 3 and page 3 fails, pageNo returns to 2 and the next
                // load-more asks for 3 again. If a refresh has already reset pageNo to 1, the
                // check fails and pageNo is left alone.
                if (page > 1 && pageNo == page) {
                    pageNo = page - 1;
                }
            }
        });
    }

    @Override
    public void bindListener() {
        refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            loadData(pageNo);
        });

        // Load-more raises pageNo before sending the request, and onFailure undoes that step if
        // the request fails.
        listView.setOnLoadMoreListener(() -> {
            pageNo++;
            loadData(pageNo);
        });

        searchLayout.setOnClickListener(view -> {
            Intent searchIntent = new Intent(this, GoodsSearchActivity.class);
            startActivity(searchIntent);
        });

    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        listView = (LoadMoreRecyclerView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rv_shop_mall_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        emptyView = (TextView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_no_data);
        searchLayout = (RelativeLayout) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.the_contact_relative_search);

        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though a search entry is on
        // screen.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(com.telvobex.lizhu.WisdomParkPDA.R.layout.activity_commoity_list_view);
        FinishActivityManager.getInstance().addActivity(this);
    }
}
