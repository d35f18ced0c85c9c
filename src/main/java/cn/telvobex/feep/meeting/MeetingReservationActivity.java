/*
 * Lists the internal meeting rooms in a vertical RecyclerView, fetching them from the meeting
 * service on first load and on pull-to-refresh. Each successful response builds a new
 * MeetingRoomAdapter with the fixed code "1001" and sets it on the list, so the rows are replaced,
 * not merged. Both success and failure stop the loading spinner and the refresh indicator.
 */
package cn.telvobex.feep.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.android.protocol.entity.MeetingServiceRequest;
import cn.telvobex.android.protocol.entity.MeetingServiceResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.meeting.p.MeetingRoomAdapter;
import cn.renvetia.util.LoadingHelper;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 内部会议室预定
 */

public class MeetingReservationActivity extends BaseActivity{

    private RecyclerView roomListView;
    private MeetingRoomAdapter roomAdapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Shared by bindData for the first load and by the swipe-refresh listener.
     */
    private void loadMeetingRooms(){
        LoadingHelper.show(this);
        MeetingServiceRequest request = new MeetingServiceRequest();
        request.setRequestType("getMeetingRoomList");

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<MeetingServiceResponse>(MeetingReservationActivity.this){
            @Override
            public void onCompleted(MeetingServiceResponse meeting) {
                LoadingHelper.dismiss();
                refreshLayout.setRefreshing(false);
                // A fresh adapter is built from each response's data list instead of updating the
                // previous one.
                roomAdapter = new MeetingRoomAdapter(MeetingReservationActivity.this, meeting.getDataList(),"1001");
                roomListView.setAdapter(roomAdapter);
            }

            @Override
            public void onFailure(RequestError requestError) {
                LoadingHelper.dismiss();
                // Clearing the refresh state on failure too stops the pull indicator from spinning
                // after an error.
                refreshLayout.setRefreshing(false);
            }
        });

    }

    @Override
    public void bindData() {
        this.loadMeetingRooms();
    }

    @Override
    public void bindListener() {
        refreshLayout.setOnRefreshListener(()->{
            loadMeetingRooms();
        });
    }

    @Override
    public void bindView() {
        roomListView = (RecyclerView) findViewById(R.id.rv_meeting_room);
        refreshLayout = (SwipeRefreshLayout) findViewById(com.hyphenate.chatui.R.id.swipeRefreshLayout);
        // The layout manager is in place before loadMeetingRooms sets any adapter.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        roomListView.setLayoutManager(manager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_reservation_view);
    }

    @Override
    protected void toolBar(FEToolbar feToolbar) {
        super.toolBar(feToolbar);
        feToolbar.setTitle("内部会议室预定");
        feToolbar.setTitleTextColor(Color.BLACK);
        feToolbar.applyLightStyle();
        feToolbar.setRightTextVisbility(View.GONE);
    }
}
