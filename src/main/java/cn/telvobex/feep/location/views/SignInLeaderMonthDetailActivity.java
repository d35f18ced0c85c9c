/*
 * Shows the people behind one statistic of a leader's month, as a list with an empty-state view in
 * its place when there are none. launch packs the month, the statistic id and its title into the
 * Intent. onCreate sets the layout, toolBar titles the screen from the title extra, and bindView
 * builds the list. bindData then requests the rows on an IO thread, gets them back on the main
 * thread and shows either the rows or the empty state. onDestroy ends any request still pending.
 */
package cn.telvobex.feep.location.views;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.component.EmptyStateView;
import cn.telvobex.feep.location.adapter.SignInLeaderDayDetailAdapter;
import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;
import cn.telvobex.feep.location.contract.LeaderMonthView;
import cn.telvobex.feep.location.model.SignInStatisModel;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The people one statistic of a leader's month counts (opened from a row of the month statistics). */
public class SignInLeaderMonthDetailActivity extends BaseActivity implements LeaderMonthView {
    /**
     * Intent extra keys shared by launch and the readers in toolBar and bindData; renaming one
     * side alone leaves the other reading null.
     */
    private static final String EXTRA_MONTH = "month";
    private static final String EXTRA_SUM_ID = "sumId";
    private static final String EXTRA_SUM_TITLE = "sumTitle";

    private SignInLeaderDayDetailAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private EmptyStateView mLayoutListError;
    private Subscription mSubscription;

    /** month is "yyyy-MM". */
    public static void launch(Context context, String month, String sumId, String sumTitle) {
        context.startActivity(new Intent(context, SignInLeaderMonthDetailActivity.class)
                .putExtra(EXTRA_MONTH, month).putExtra(EXTRA_SUM_ID, sumId).putExtra(EXTRA_SUM_TITLE, sumTitle));
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_leader_month_detail_activity);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        // Uses the sumTitle passed to launch; an Intent without it gives a null title.
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_SUM_TITLE));
    }

    @Override
    public void bindView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mLayoutListError = findViewById(R.id.mLayoutListError);
        // A vertical linear list; the adapter set below supplies one row per detail.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SignInLeaderDayDetailAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Needs bindView to have set mAdapter and both views, because the result handlers touch
        // them. The request runs on the IO scheduler and its result arrives on the main thread,
        // where views may be changed.
        mSubscription = new SignInStatisModel()
                .requestLeaderMonthDetail(getIntent().getStringExtra(EXTRA_MONTH), getIntent().getStringExtra(EXTRA_SUM_ID))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A null or empty list and a failed request (the error lambda below) both end
                    // in the empty state, so the user sees no difference between "nobody" and
                    // "could not load".
                    if (CommonUtil.isEmptyList(list)) {
                        showLeaderMonthEmpty();
                    } else {
                        showLeaderMonthDetails(list);
                    }
                }, e -> showLeaderMonthEmpty());
    }

    @Override
    public void showLeaderMonthDetails(List<SignInLeaderMonthDetail> detailList) {
        // The two views are switched as a pair here and in showLeaderMonthEmpty, so exactly one of
        // list and empty state is visible.
        mLayoutListError.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.replaceData(detailList);
    }

    @Override
    public void showLeaderMonthEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        mLayoutListError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late result from reaching the view methods after the screen is
        // gone; the field is null only if bindData never ran.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
