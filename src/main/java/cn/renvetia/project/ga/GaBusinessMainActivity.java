/*
 * Project overview dashboard. At creation and on each pull-to-refresh it loads a home summary
 * (GaHomeRequest) and a short followed-projects list of 3 rows with request type "0". Statistic
 * tiles open GaBaseWrapActivity in "mainInfoList" mode with a title built per tile. The shortcut
 * handlers open the other list types and pass along a value from the home detail. Unfollowing from
 * the adapter sends a manage request, and its success reloads the follow list. onRequestSuccess
 * dispatches by request class. homeResponse stays null until the first home load succeeds, and the
 * shortcut handlers do nothing until then.
 */
package cn.renvetia.project.ga;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.business.BusinessProjectCenterActivity;
import cn.renvetia.function.business.adapter.MyFollowAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.ga.GaHomeRequest;
import cn.renvetia.model.protocol.ga.GaHomeResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ActivityGaBusMainBinding;

/**
 * 项目总览
 */

public class GaBusinessMainActivity extends BaseYqActivity implements MyFollowAdapter.ItemClickListener {

    /**
     * The "title" extra is shown as the toolbar title in toolBar.
     */
    public static Intent newIntent(Context context, String title) {
        Intent intent = new Intent(context, GaBusinessMainActivity.class);
        intent.putExtra("title", title);
        return intent;
    }

    private ActivityGaBusMainBinding binding;
    private GaHomeRequest homeRequest;
    private EnterpriseMyFollowListResponse followResponse;
    private EnterpriseMyFollowListRequest followRequest;
    MyFollowAdapter adapter;

    public void goFilterCenter(View view) {
        // The tapped tile's view ID maps to a title; for example, R.id.thisYearSign_wrap gives
        // "项目总览_本年签约". GaBaseWrapActivity uses that title for the toolbar and as
        // HomeListFragment's view type. An unmatched ID leaves the title empty and still starts
        // the screen.
        String title = "";
        if (view.getId() == R.id.thisMonthIntention_wrap)
            title = "项目总览_本月意向";
        else if (view.getId() == R.id.thisMonthDoing_wrap)
            title = "项目总览_本月在谈";
        else if (view.getId() == R.id.thisMonthSign_wrap)
            title = "项目总览_本月签约";
        else if (view.getId() == R.id.thisMontDone_wrap)
            title = "项目总览_本月履约";
        else if (view.getId() == R.id.thisYearIntention_wrap)
            title = "项目总览_本年意向";
        else if (view.getId() == R.id.thisYearDoing_wrap)
            title = "项目总览_本年在谈";
        else if (view.getId() == R.id.thisYearSign_wrap)
            title = "项目总览_本年签约";
        else if (view.getId() == R.id.thisYearDone_wrap)
            title = "项目总览_本年履约";
        else if (view.getId() == R.id.totalIntention_wrap)
            title = "项目总览_累计意向";
        else if (view.getId() == R.id.totalDoing_wrap)
            title = "项目总览_累计在谈";
        else if (view.getId() == R.id.totalSign_wrap)
            title = "项目总览_累计签约";
        else if (view.getId() == R.id.totalDone_wrap)
            title = "项目总览_累计履约";
        startActivity(GaBaseWrapActivity.createIntent(this, "mainInfoList", title));
    }

    // 跳转 我的关注
    public void goMyFollow(View view) {
        startActivity(BusinessProjectCenterActivity.createIntent(this, "0", false));
    }

    // 跳转 项目漏斗
    public void goFunnel(View view) {
        // Opens the report list route with query_type "1".
        FRouter.build(this, "/report/list/activity").withString("query_type", "1").go();
    }

    // 跳转 备忘录
    public void goMemorandum(View view) {
        if (homeResponse == null) return;
        // The home detail's value passes through GaBaseWrapActivity as the "item" extra, which its
        // add button sends as the form URL.
        startActivity(GaBaseWrapActivity.createIntent(this, "followup", homeResponse.getDetail().getContactApply()));
    }

    // 跳转 意向项目
    public void goProjectCenter(View view) {
        if (homeResponse == null) return;
        startActivity(GaBaseWrapActivity.createIntent(this, "intention", homeResponse.getDetail().getIntentionApply()));
    }

    // 签约项目
    public void goTrackCenter(View view) {
        if (homeResponse == null) return;
        startActivity(GaBaseWrapActivity.createIntent(this, "sign", homeResponse.getDetail().getSignApply()));
    }

    // 合同变更
    public void goProjectRequest(View view) {
        if (homeResponse == null) return;
        startActivity(GaBaseWrapActivity.createIntent(this, "contractchange", homeResponse.getDetail().getChangeApply()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.yq_ga_bus_main_activity);
        // Both requests are kept in fields so that a refresh resends the same objects with the
        // same settings.
        homeRequest = new GaHomeRequest();
        sendRequest(homeRequest, GaHomeResponse.class);
        adapter = new MyFollowAdapter(this);
        adapter.setClickListener(this);
        binding.homeList.setAdapter(adapter);
        followRequest = new EnterpriseMyFollowListRequest();
        // Page size and request type are sent as strings, so this preview asks for 3 followed
        // projects of request type "0".
        followRequest.setPerPageNums("3");
        followRequest.setRequestType("0");
        sendRequest(followRequest, EnterpriseMyFollowListResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both loads are resent. The spinner is cleared in onRequestSuccess only when the
                // home response arrives.
                sendRequest(homeRequest, GaHomeResponse.class);
                sendRequest(followRequest, EnterpriseMyFollowListResponse.class);
            }
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));

    }

    /**
     * Null until the first home response succeeds; the navigation handlers check it before reading
     * the detail.
     */
    GaHomeResponse homeResponse;

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof GaHomeRequest) {
            homeResponse = (GaHomeResponse) response;

            binding.setDetail(homeResponse.getDetail());
            // Stopping the refresh indicator here covers both the first load and a
            // pull-to-refresh.
            binding.refreshLayout.setRefreshing(false);
            binding.executePendingBindings();
        } else if (request instanceof EnterpriseMyFollowListRequest) {
            followResponse = (EnterpriseMyFollowListResponse) response;
            adapter.replaceItems(followResponse.getList());
        } else if (request instanceof EnterpriseMyFollowManageRequest) {
            // After a follow change succeeds, the preview list is fetched again so the unfollowed
            // project drops out.
            sendRequest(followRequest, EnterpriseMyFollowListResponse.class);
        }
    }

    // adapter 点击关注
    @Override
    public void onItemClick(BusinessMyFollowVO vo) {
        // A tap in the adapter always unfollows (request type "1") and passes vo.getZir00() as the
        // intention ID.
        EnterpriseMyFollowManageRequest request = new EnterpriseMyFollowManageRequest();
        request.setProjectType(vo.getProjecttype());
        request.setRequestType("1");// 取消关注
        request.setIntentionId(vo.getZir00());
        sendRequest(request, CommonResponse.class);
    }
}
