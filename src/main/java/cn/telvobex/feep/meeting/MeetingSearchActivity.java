/*
 * Meeting search screen built on the shared search-list base. bindData installs the adapter and
 * presenter, then either searches at once for a keyword passed in the intent or shows the keyboard
 * after half a second. Tapping a result remembers it and opens a detail screen, choosing between
 * two screens by DeviceFeature.isEnabled(28). A status returned from a child activity is written
 * into the remembered item.
 */
package cn.telvobex.feep.meeting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.core.base.component.FESearchListActivity;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.meeting.old.MeetingListAdapter;
import cn.telvobex.feep.meeting.old.MeetingListItemBean;
import cn.telvobex.feep.meeting.old.MeetingListPresenter;
import cn.telvobex.feep.meeting7.ui.MeetingDetailActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;
import cn.squirtlez.frouter.annotations.Route;

import com.telvobex.lizhu.WisdomParkPDA.R;

@Route("/meeting/search")
public class MeetingSearchActivity extends FESearchListActivity<MeetingListItemBean> {

    private MeetingListAdapter resultAdapter;
    /**
     * The last tapped result, whose status onActivityResult overwrites.
     */
    private MeetingListItemBean selectedMeeting;

    @Override
    public void bindData() {
        et_Search.setHint(getResources().getString(R.string.meeting_search_title) + "...");
        resultAdapter = new MeetingListAdapter();
        listView.setAdapter(resultAdapter);
        // The same adapter is set on the list view and handed to the base class.
        setAdapter(resultAdapter);
        setPresenter(new MeetingListPresenter(this));
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            et_Search.setText(keyword);
            et_Search.setSelection(keyword.length());
            // Fills the box and sets searchKey before posting searchRunnable, so the search runs
            // without any typing.
            searchKey = keyword;
            myHandler.post(searchRunnable);
        } else {
            // Waits 500 ms before showing the keyboard on the empty search box.
            myHandler.postDelayed(() -> DevicesUtil.showKeyboard(et_Search), 500);
        }
    }

    @Override
    public void bindListener() {
        super.bindListener();
        resultAdapter.setOnItemClickListener((view, object) -> {
            View focusView = getCurrentFocus();
            if (view != null) {
                DevicesUtil.hideKeyboard(focusView);
            }
            selectedMeeting = object;
            // When the feature is enabled, the meeting detail screen is opened by id. Otherwise
            // ParticularActivity is built with type 3, request type 0 and the meeting id.
            if (DeviceFeature.isEnabled(28)) {
                Intent intent = new Intent(this, MeetingDetailActivity.class);
                intent.putExtra("meetingId", selectedMeeting.getId());
                startActivity(intent);
            } else {
                ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(this);
                builder.setTargetClass(ParticularActivity.class);
                builder.setParticularType(3);
                builder.setBusinessId(selectedMeeting.getId());
                builder.setRequestType(0);
                builder.build().start();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            selectedMeeting.setStatus(data.getStringExtra("status"));
            resultAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
