/*
 * Lists reservable sites. bindView finds the recycler view and the refresh layout, bindListener
 * wires swipe-to-refresh, and bindData starts the first load. loadRooms sends a "getPlaceList"
 * request and fills the list from the callback, which uses both views, so bindView has to run
 * before any load completes.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.property.adapter.ReservationSiteAdapter;
import cn.renvetia.model.protocol.parttimer.PlaceOrderRequest;
import cn.renvetia.model.protocol.parttimer.PlaceOrderResponse;
import cn.renvetia.util.LoadingDialog;

import com.renvetia.yq_parks.R;

public class SiteReservationActivity extends BaseActivity {
    private RecyclerView roomList;
    private ReservationSiteAdapter roomAdapter;
    private SwipeRefreshLayout refreshLayout;

    public static Intent newIntent(Context context) {
        return new Intent(context, SiteReservationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_reservation_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("场地预定");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }

    /**
     * Shows a loading dialog and clears it, together with the refresh spinner, on both success and
     * failure.
     */
    private void loadRooms() {
        LoadingDialog.show(this);
        PlaceOrderRequest request = new PlaceOrderRequest();
        request.setRequestType("getPlaceList");
        RequestManager.getInstance().request(request, new ResponseCallback<PlaceOrderResponse>(this) {
            @Override
            public void onCompleted(PlaceOrderResponse response) {
                LoadingDialog.dismissQuietly();
                refreshLayout.setRefreshing(false);
                // With an empty list the user gets a toast, and whatever adapter was set earlier
                // stays in place.
                if (CommonUtil.isEmptyList(response.getDataList())) {
                    FEToast.showMessage("暂无可用会议室");
                    return;
                }
                // Each successful load builds a new adapter over the returned list instead of
                // updating the old one.
                roomAdapter = new ReservationSiteAdapter(SiteReservationActivity.this, response.getDataList());
                roomList.setAdapter(roomAdapter);
            }

            @Override
            public void onFailure(RequestError error) {
                refreshLayout.setRefreshing(false);
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindData() {
        loadRooms();
    }

    @Override
    public void bindView() {
        roomList = findViewById(R.id.rv_meeting_room);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        roomList.setLayoutManager(layoutManager);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        refreshLayout.setOnRefreshListener(() -> loadRooms());
    }
}
