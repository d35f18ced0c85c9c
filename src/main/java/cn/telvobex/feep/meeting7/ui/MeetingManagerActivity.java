/*
 * A list screen that acts as its own ListPresenter. The list base class asks it through
 * hasMoreData, loadMoreData and refreshListData, and each request goes through load. load writes
 * the page number into the shared mRequest, fetches that page on an IO thread, and hands the
 * result back to the base class on the main thread, either as a fresh list or as an appended page.
 * A row opens the meeting detail with request type "1".
 */
package cn.telvobex.feep.meeting7.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.component.ListPresenter;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import cn.telvobex.feep.meeting7.R;
import cn.telvobex.feep.meeting7.api.MeetingApi;
import cn.telvobex.feep.meeting7.protocol.MeetingListRequest;
import cn.telvobex.feep.meeting7.ui.bean.MeetingDescription;
import cn.squirtlez.frouter.FRouter;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The v7 meeting home (module 9 when feature 28 is on): the user's meetings page by page; a row
 * opens its detail, the search bar the meeting search, the toolbar's "会议室" the rooms of a day.
 */
public class MeetingManagerActivity extends FEListActivity<MeetingDescription> implements ListPresenter {

    private final MeetingApi mApi = new MeetingApi();
    /**
     * The page number is kept as a string in the request. loadMoreData parses it, so it must hold
     * a number by the time paging starts.
     */
    private final MeetingListRequest mRequest = new MeetingListRequest();
    /**
     * This is taken from the last successful response and starts false.
     */
    private boolean mHasNextPage;
    private Subscription mSubscription;

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.meeting_manager);
        // The rooms of a day, from which a room's time board books a meeting.
        toolbar.setRightText("会议室");
        toolbar.setRightTextClickListener(v -> startActivity(new Intent(this, MeetingRoomListActivity.class)));
    }

    @Override
    public void bindData() {
        MeetingAdapter adapter = new MeetingAdapter();
        adapter.setOnItemClickListener((view, meeting) -> startActivity(new Intent(this, MeetingDetailActivity.class)
                .putExtra("meetingId", meeting.meetingId).putExtra("requestType", "1")));
        setAdapter(adapter);
        setPresenter(this);
        startLoadData();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // The search bar opens the "/meeting/search" route through FRouter.
        layoutSearch.setOnClickListener(v -> FRouter.build(this, "/meeting/search").go());
    }

    @Override
    public boolean hasMoreData() {
        return mHasNextPage;
    }

    @Override
    public void loadMoreData() {
        // When the request holds page "2", this loads page 3.
        load(Integer.parseInt(mRequest.page) + 1);
    }

    @Override
    public void refreshListData() {
        load(1);
    }

    @Override
    public void refreshListData(String keyword) {
        // The keyword is ignored, so this behaves like a plain refresh.
        load(1);
    }

    private void load(int page) {
        // The list stream emits a page without completing, so the previous one is dropped first.
        if (mSubscription != null) mSubscription.unsubscribe();
        // The old page is kept so that a failure can roll it back. If the page is "2" and loading
        // 3 fails, it returns to "2", and the next load-more asks for 3 again.
        String previous = mRequest.page;
        mRequest.page = String.valueOf(page);
        mSubscription = mApi.fetchMeetingList(mRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mHasNextPage = response.hasNextPage;
                    if (page == 1) {
                        // This calls the base class's list overload, not the presenter's
                        // refreshListData(). Null data becomes an empty list so that a refresh
                        // still clears the rows.
                        refreshListData(response.data == null ? Collections.emptyList() : response.data);
                    } else {
                        loadMoreListData(response.data);
                    }
                }, e -> {
                    mRequest.page = previous;
                    // The failure hook matches the kind of load: a first-page refresh or a
                    // load-more.
                    if (page == 1) refreshListFail();
                    else loadMoreListFail();
                });
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) mSubscription.unsubscribe();
        super.onDestroy();
    }

    /** Meeting rows: topic, initiator, room, date and time. */
    static class MeetingAdapter extends BaseRecyclerAdapter<MeetingDescription> {
        @Override
        public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract. The
            // row's views are looked up again on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nms_item_meeting, parent, false)) {
            };
        }

        @Override
        public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MeetingDescription meeting = dataList.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.nmsTvTopics)).setText(meeting.topics);
            ((TextView) view.findViewById(R.id.nmsTvInitiator)).setText(meeting.initiator);
            ((TextView) view.findViewById(R.id.nmsTvRoomName)).setText(meeting.roomName);
            ((TextView) view.findViewById(R.id.nmsTvDisplayDate)).setText(meeting.displayDate);
            ((TextView) view.findViewById(R.id.nmsTvDisplayTime)).setText(meeting.displayTime);
            // The listener is read when the row is clicked, so one set after binding still
            // applies.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, meeting);
            });
        }
    }
}
