/*
 * Lists the signed-in user's orders of one type, taken from the "order_type" extra, with
 * pull-to-refresh. bindData shows a reminder dialog for type "10" and requests page 1. onResume
 * requests page 1 again each time the screen comes back to the foreground. Every response replaces
 * the adapter outright, and requests always ask for page 1 with size 10.
 */
package cn.telvobex.feep.shopmall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.renvetia.util.LoadingDialog;

import cn.telvobex.android.protocol.entity.OrderInfoServiceResponse;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.shopmall.adapter.OrderListAdapter;
import cn.renvetia.util.FinishActivityManager;

import com.hyphenate.chatui.R;

import java.util.ArrayList;

public class GoodsOrderActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private FEToolbar toolbar;

    /**
     * Only ever set to 1 here, and no load-more listener is attached, so every request is for page
     * 1.
     */
    private int pageNo = 1;
    private OrderListAdapter adapter;
    /**
     * Order status filter from the launching intent. It is sent with each request and handed to
     * OrderListAdapter.
     */
    private String orderType;

    @Override
    public void bindData() {
        toolbar.setTitle("订单列表");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);

        orderType = getIntent().getStringExtra("order_type");
        // For order type "10", a one-button dialog shows the message about unpaid orders closing
        // after five minutes. Its button handler is empty.
        if ("10".equals(orderType)) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setMessage("待付款订单5分钟后将会自动关闭,请您尽快处理订单!");
            builder.setPositiveButton("确定", dialog -> {});
            builder.build().show();
        }
        loadOrders(1);
    }

    /**
     * Requests ten orders of orderType for the signed-in user. Both callbacks close the loading
     * dialog and stop the refresh spinner.
     */
    private void loadOrders(final int page) {

        LoadingDialog.show(this);

        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("achieveOrder");
        request.setPage("" + page);
        request.setSize("10");
        request.setOrder_type(orderType);
        request.setBuyerid(CoreZygote.getUserInfo().getUserId());

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<OrderInfoServiceResponse>(this) {

            @Override
            public void onCompleted(OrderInfoServiceResponse response) {
                LoadingDialog.dismissQuietly();
                refreshLayout.setRefreshing(false);

                // An empty result still gets an adapter, built over a new empty list. This clears
                // the previous orders from the list instead of leaving them under the no-data
                // message.
                if (CommonUtil.isEmptyList(response.getOrderList())) {
                    emptyView.setText("暂无订单数据");
                    emptyView.setVisibility(View.VISIBLE);

                    adapter = new OrderListAdapter(GoodsOrderActivity.this, new ArrayList<>(), orderType);
                } else {
                    emptyView.setVisibility(View.GONE);
                    adapter = new OrderListAdapter(GoodsOrderActivity.this, response.getOrderList(), orderType);
                }

                // The adapter is swapped on every response, so a refresh or resume rebuilds the
                // whole list rather than appending to it.
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFailure(RequestError error) {
                refreshLayout.setRefreshing(false);
                FEToast.showMessage("网络异常!");
                LoadingDialog.dismissQuietly();
            }
        });
    }


    @Override
    public void bindListener() {
        // Refresh resets pageNo and reloads the same single page.
        refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            loadOrders(pageNo);
        });

        if ("10".equals(orderType)) {
        }
    }

    @Override
    public void bindView() {
        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        recyclerView = (RecyclerView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rv_shop_mall_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        emptyView = (TextView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_no_data);

        // Rows are laid out vertically with an inset line divider drawn between them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this,
                com.telvobex.lizhu.WisdomParkPDA.R.drawable.line_divider_inset));
        recyclerView.addItemDecoration(decoration);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(com.telvobex.lizhu.WisdomParkPDA.R.layout.activity_goods_order_view);
        FinishActivityManager.getInstance().addActivity(this);
    }

    /**
     * Reloads page 1 every time the screen resumes, so orders changed on other screens show up on
     * return. This request is separate from the one bindData makes.
     */
    @Override public void onResume() {
        super.onResume();
        loadOrders(1);
    }
}
