/*
 * Shows the meeting list. bindData creates the adapter and a MeetingListPresenter and starts
 * loading, and bindListener then attaches listeners to that adapter, so bindData must run first. A
 * tapped item is kept in mbean and a detail screen opens for its id. onActivityResult later writes
 * the returned "status" extra into that same mbean and redraws the list.
 */
package cn.telvobex.feep.meeting.old;

import android.content.Intent;
import android.view.View;

import lib.common.base.stats.page.PageStatistics;

import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.core.base.component.FEListActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.meeting.MeetingSearchActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;

import com.dk.view.badge.BadgeUtil;
import com.telvobex.lizhu.WisdomParkPDA.R;

public class MeetingListActivity extends FEListActivity<MeetingListItemBean> {

	private MeetingListAdapter adapter;
	private MeetingListItemBean mbean;

	@Override
	protected void toolBar(FEToolbar toolbar) {
		toolbar.setTitle(R.string.meeting_manager);
	}

	
	@Override
	public void bindData() {
		super.bindData();
		adapter = new MeetingListAdapter();
		setAdapter(adapter);
		setPresenter(new MeetingListPresenter(this));
		startLoadData();
	}

	@Override
	public void bindListener() {
		super.bindListener();
		layoutSearch.setOnClickListener(v ->
				startActivity(new Intent(this, MeetingSearchActivity.class)));
		adapter.setOnItemClickListener((view, data) -> {
			// The clicked item is remembered so onActivityResult can update its status after the
			// detail screen returns.
			mbean = data;
			if (mbean == null) return;
			if(mbean.isNews()) {
				FEApplication contextApp = (FEApplication) getApplicationContext();
				// The launcher badge and the application's stored count are kept equal, so a count
				// of 5 becomes 4 in both when a new item is opened.
				int number = contextApp.getBadgeCount() - 1;
				BadgeUtil.setBadgeCount(this, number);
				contextApp.setBadgeCount(number);
			}

			ParticularIntentBuilder.Builder builder = new ParticularIntentBuilder.Builder(this);
			builder.setTargetClass(ParticularActivity.class);
			builder.setParticularType(3);
			builder.setBusinessId(mbean.getId());
			builder.setRequestType(0);
			builder.build().start();
		});
	}

	@Override
	public void bindView() {
		super.bindView();
		// Turns off the list's over-scroll effect.
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(data != null){
			mbean.setStatus(data.getStringExtra("status"));
			adapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PageStatistics.onPageEnd(this, "MeetingList");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Start and end both use "MeetingList" so the statistics calls pair up around the time the
		// page is visible.
		PageStatistics.onPageStart(this, "MeetingList");
	}
}
