/*
 * Acts as the view for MeetingRoomListPresenter. The screen forwards the date line, bottom-of-list
 * scrolling and room taps to the presenter. The presenter calls back with room pages, paging
 * permission, failures, room details and loading state. mCanLoadMore connects the two sides: the
 * presenter grants the next page, and the scroll listener uses that permission up. Tapping a free
 * period or the book button opens the room's time board with a RoomInfo built from the room row.
 */
package cn.telvobex.feep.meeting7.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.meeting7.R;
import cn.telvobex.feep.meeting7.api.MeetingApi;
import cn.telvobex.feep.meeting7.presenter.MeetingRoomListPresenter;
import cn.telvobex.feep.meeting7.ui.adapter.MeetingRoomAdapter;
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDescription;
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData;
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo;
import cn.telvobex.feep.meeting7.ui.bean.RoomUsage;
import kotlin.Unit;

/**
 * The v7 meeting rooms of a day (today first; the date line picks another), page by page. A room's
 * free period or its book button opens the time board of the room; its detail shows the bookings.
 */
public class MeetingRoomListActivity extends BaseActivity implements MeetingRoomView {

    private final MeetingRoomAdapter mAdapter = new MeetingRoomAdapter();
    private MeetingRoomListPresenter mPresenter;
    private TextView mDateView;
    private View mEmptyView;
    private RecyclerView mRecyclerView;
    private LoadingDialog mLoading;
    /**
     * This is cleared before nextPage is called, so a burst of scroll events asks for at most one
     * page. Only setCanLoadMore or showRoomList enables paging again.
     */
    private boolean mCanLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nms_activity_meeting_room_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle("会议室");
    }

    @Override
    public void bindView() {
        mDateView = (TextView) findViewById(R.id.nmsTvRoomDate);
        mEmptyView = findViewById(R.id.nmsTvRoomEmpty);
        mRecyclerView = (RecyclerView) findViewById(R.id.nmsRvRooms);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        mPresenter = new MeetingRoomListPresenter(new MeetingApi(), this);
        Calendar today = Calendar.getInstance();
        // The label shows today before anything loads. The presenter is started with loadToday,
        // not setDate.
        showDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        mPresenter.loadToday();
    }

    @Override
    public void bindListener() {
        mDateView.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker always opens on today, not on the date shown. Its month is 0-based, like
            // Calendar's.
            new DatePickerDialog(this, (picker, y, m, d) -> {
                showDate(y, m, d);
                mPresenter.setDate(y, m, d);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot scroll any further down.
                if (mCanLoadMore && !recyclerView.canScrollVertically(1)) {
                    mCanLoadMore = false;
                    mPresenter.nextPage();
                }
            }
        });
        mAdapter.setOnQuantumClick((room, quantum) -> {
            // The tapped period is ignored: the board opens for the whole room. Unit.INSTANCE is
            // returned because the Kotlin callbacks expect Unit.
            openBoard(room);
            return Unit.INSTANCE;
        });
        mAdapter.setOnItemClick(room -> {
            // Tapping the row and tapping its detail button both load the same room detail.
            mPresenter.loadRoomDetail(room.roomId);
            return Unit.INSTANCE;
        });
        mAdapter.setOnDetailClick(room -> {
            mPresenter.loadRoomDetail(room.roomId);
            return Unit.INSTANCE;
        });
    }

    private void showDate(int year, int month, int day) {
        // Month index 0 and day 5 print as "01" and "05".
        mDateView.setText(String.format("%d-%02d-%02d", year, month + 1, day));
    }

    /** The time board of the room, as the booking list opens it. */
    private void openBoard(MeetingRoomDescription room) {
        RoomInfo info = new RoomInfo();
        info.roomId = room.roomId;
        info.roomName = room.name;
        info.typeName = room.typeName;
        // The room's type is carried in RoomInfo.typeS, which the board screen later passes to the
        // meeting application as "type".
        info.typeS = room.type;
        startActivity(new Intent(this, TimeSelectionBoardActivity.class).putExtra("roomInfo", info));
    }

    @Override
    public void showMeetingRooms(List<? extends MeetingRoomDescription> meetingRooms, boolean append) {
        // The rooms are copied into a new list, and null becomes empty.
        List<MeetingRoomDescription> rooms = meetingRooms == null ? new ArrayList<>() : new ArrayList<>(meetingRooms);
        if (append) mAdapter.addMeetingRooms(rooms);
        else mAdapter.setMeetingRooms(rooms);
        // After either an append or a replace, the whole list is redrawn, and the empty view
        // follows the adapter's item count.
        mAdapter.notifyDataSetChanged();
        setEmptyVisible(mAdapter.getItemCount() == 0);
    }

    @Override
    public void showRoomList(List<? extends MeetingRoomDescription> meetingList, boolean hasMore) {
        // A room list from the presenter always replaces what is shown, then sets whether another
        // page may load.
        showMeetingRooms(meetingList, false);
        setCanLoadMore(hasMore);
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    @Override
    public void onLoadFailed(boolean firstPage) {
        // A failed first page clears the list and shows the empty view. A failed later page keeps
        // the rows already shown, and paging stays off until the presenter allows it again.
        if (firstPage) showMeetingRooms(null, false);
        FEToast.showMessage("会议室加载失败");
    }

    /** The room's bookings, one "topic start - end" line each. */
    @Override
    public void showRoomDetail(MeetingRoomDetailData detail) {
        if (detail == null) {
            FEToast.showMessage("会议室详情加载失败");
            return;
        }
        StringBuilder text = new StringBuilder();
        // The address comes first when there is one. The final trim drops the last line break.
        if (detail.address != null) text.append(detail.address).append('\n');
        if (detail.usages == null || detail.usages.isEmpty()) text.append("暂无预定");
        else for (RoomUsage usage : detail.usages) {
            text.append(usage.topics == null ? "" : usage.topics).append("  ")
                    .append(usage.startTime).append(" - ").append(usage.endTime).append('\n');
        }
        new AlertDialog.Builder(this).setTitle(detail.name).setMessage(text.toString().trim())
                .setPositiveButton("确定", null).show();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and then reused on each call.
        if (mLoading == null) mLoading = new LoadingDialog.Builder(this).setCancelable(true).build();
        mLoading.show();
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed only while it is showing.
        if (mLoading != null && mLoading.isShowing()) mLoading.dismiss();
    }

    @Override
    public void setRefreshEnabled(boolean clickable) {
        // The date line is disabled while the presenter turns refresh off, so the date cannot
        // change in the middle of a load.
        mDateView.setEnabled(clickable);
    }
}
