/*
 * Shows the meeting rooms returned for the "getMeetingRoomList" request in a vertical RecyclerView
 * with pull-to-refresh. Apart from that request type, it behaves like MeetingAllRoomListActivity
 * and uses the same layout. bindView must find the views before bindListener sets the refresh
 * listener and bindData starts the first load. The request and response reuse the
 * LotOpenDoorRequest and LotOpenDoorResponse types.
 */
package cn.telvobex.feep.lot;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.android.protocol.entity.LotOpenDoorRequest;
import cn.telvobex.android.protocol.entity.LotOpenDoorResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.meeting.adapter.RoomListAdapter;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class MeetingRoomListActivity extends BaseActivity {

    private RecyclerView roomRecyclerView;
    private SwipeRefreshLayout refreshLayout;
    private RoomListAdapter roomAdapter;

    /**
     * Both outcomes dismiss the loading dialog and end the refresh spinner. A non-empty data list
     * gets a fresh RoomListAdapter each time. An empty one only shows a toast, so rows from an
     * earlier load stay on screen. onFailure gives the user no message.
     */
    private void loadRoomList() {
        LoadingDialog.show(this);
        LotOpenDoorRequest request = new LotOpenDoorRequest();
        request.setRequestType("getMeetingRoomList");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<LotOpenDoorResponse>(this) {
            @Override
            public void onCompleted(LotOpenDoorResponse response) {
                LoadingDialog.dismissQuietly();
                refreshLayout.setRefreshing(false);
                if (CommonUtil.isEmptyList(response.getDataList())) {
                    FEToast.showMessage("暂无可用会议室");
                } else {
                    roomAdapter = new RoomListAdapter(MeetingRoomListActivity.this, response.getDataList(), "1002");
                    roomRecyclerView.setAdapter(roomAdapter);
                }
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
        loadRoomList();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Pull-to-refresh calls the same loader, so each swipe also shows the loading dialog.
        refreshLayout.setOnRefreshListener(() -> loadRoomList());
    }

    @Override
    public void bindView() {
        roomRecyclerView = (RecyclerView) findViewById(R.id.rv_meeting_room);
        refreshLayout = (SwipeRefreshLayout) findViewById(com.hyphenate.chatui.R.id.swipeRefreshLayout);
        // The layout manager is set before any adapter arrives; without it the RecyclerView would
        // lay out no rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        roomRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold both rv_meeting_room and the swipeRefreshLayout id that bindView
        // looks up.
        setContentView(R.layout.activity_meeting_reservation_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("会议室列表");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }
}
