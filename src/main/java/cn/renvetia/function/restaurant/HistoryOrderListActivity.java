/*
 * Lists order history from the getOrderData request in a RecyclerView with pull-to-refresh.
 * bindData loads the list once, and each swipe sends the same request again. Every response builds
 * a fresh adapter and click listener. Tapping an order opens RestaurantBookingActivity with the
 * fixed value "1002" plus that order's mk and id. bindView registers the screen with
 * FinishActivityManager so it can be closed through that manager.
 */
package cn.renvetia.function.restaurant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.restaurant.adapter.HistoryOrderListAdapter;
import cn.renvetia.model.protocol.property.AddRestaurantReservationRequest;
import cn.renvetia.model.protocol.property.AddRestaurantReservationResponse;
import cn.renvetia.util.FinishActivityManager;
import cn.renvetia.util.LoadingDialog;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

/**
 * 商学院食堂订餐列表页面
 */
public class HistoryOrderListActivity extends BaseActivity {

    private RecyclerView mRvPlanList;
    private TextView mTvNoData;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private HistoryOrderListAdapter adapter;


    /**
     * 页面跳转公用方法
     *
     * @param mContext 上下文
     */
    public static Intent newIntent(Context mContext) {
        return new Intent(mContext, HistoryOrderListActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_order_list_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("商学院订餐列表");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        // The right-side toolbar text is hidden, because this screen has no toolbar action.
        toolbar.setRightTextVisbility(View.GONE);
    }

    @Override
    public void bindView() {
        // Registration happens here so the screen can later be finished through the shared
        // manager.
        FinishActivityManager.getInstance().addActivity(this);
        mRvPlanList = (RecyclerView) findViewById(R.id.rv_shop_mall_list);
        mTvNoData = (TextView) findViewById(R.id.tv_no_data);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mRvPlanList.setItemAnimator(new DefaultItemAnimator());
        mRvPlanList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void bindData() {
        initHistoryOrderData();
    }

    @Override
    public void bindListener() {
        // Refresh reruns the same request and does not page or merge results.
        mSwipeRefreshLayout.setOnRefreshListener(() -> initHistoryOrderData());
    }

    /**
     * 获取历史订单列表
     */
    private void initHistoryOrderData() {
        // The loading dialog and the swipe spinner are both cleared in each callback, so neither
        // stays visible after the request ends.
        LoadingDialog.show(this);
        AddRestaurantReservationRequest request = new AddRestaurantReservationRequest();
        request.setRequestType("getOrderData");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<AddRestaurantReservationResponse>(this) {
            @Override
            public void onFailure(RequestError error) {
                // On failure the spinner stops and whatever adapter was set before stays on
                // screen.
                mSwipeRefreshLayout.setRefreshing(false);
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(AddRestaurantReservationResponse response) {
                LoadingDialog.dismissQuietly();
                mSwipeRefreshLayout.setRefreshing(false);
                // An empty list still gets an empty adapter, so a refresh that returns nothing
                // clears any earlier rows and shows the no-data text.
                if (CommonUtil.isEmptyList(response.getOrderList())) {
                    mTvNoData.setText("暂无数据");
                    mTvNoData.setVisibility(View.VISIBLE);
                    adapter = new HistoryOrderListAdapter(HistoryOrderListActivity.this, new ArrayList<>());
                } else {
                    mTvNoData.setVisibility(View.GONE);
                    adapter = new HistoryOrderListAdapter(HistoryOrderListActivity.this, response.getOrderList());
                }
                mRvPlanList.setAdapter(adapter);
                // The listener is attached again each time, because each load creates a new
                // adapter.
                adapter.setOnItemClickListener((view, item) -> {
                    // The cast relies on the adapter holding the response's OrderListBean items.
                    AddRestaurantReservationResponse.OrderListBean bean = (AddRestaurantReservationResponse.OrderListBean) item;
                    Intent intent = RestaurantBookingActivity.newIntent(HistoryOrderListActivity.this, "1002", bean.getOrderMk(), bean.getOrderId());
                    HistoryOrderListActivity.this.startActivity(intent);
                });
            }
        });
    }
}
