/*
 * Runs the service center home screen: a summary panel with a completion ring, a short list of the
 * latest online questions, and click handlers that each open a sub-screen. onCreate sends two
 * requests, a summary request and a latest-questions request, and pull-to-refresh sends both
 * again. onRequestSuccess tells the two replies apart by the type of their request. The refresh
 * spinner and the loading mask are cleared only by the summary reply.
 */
package cn.renvetia.function.servicecenter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.servicecenter.adapter.ServiceLatestAskListAdapter;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceMainRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceMainResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceMainBinding;

import java.util.ArrayList;

/**
 * @Description 服务中心首页
 */
public class ServiceCenterMainActivity extends BaseYqAppActivity {

    /**
     * Packs the module's sub-module list under "extra_data" and its name under "app_title", which
     * toolBar reads back as the screen title. The sub-module list must be an ArrayList at run
     * time, because it is cast to one here.
     */
    public static Intent newIntentWithModule(Context context, YqModuleVO module) {
        Intent intent = new Intent(context, ServiceCenterMainActivity.class);
        intent.putParcelableArrayListExtra("extra_data",
                (ArrayList<? extends Parcelable>) module.getSubModuleList());
        intent.putExtra("app_title", module.getModule());
        return intent;
    }

    public void goNews(View view) {
        startActivity(NewsCenterActivity.newIntent(this));
    }

    public void goTutor(View view) {
        startActivity(TutorCenterActivity.newIntent(this));
    }

    public void goAskOnline(View view) {
        startActivity(AskOnlineActivity.newIntent(this));
    }

    public void goServiceAnalyse(View view) {
        startActivity(ServiceAnalyseActivity.newIntent(this));
    }

    public void goActivity(View view) {
        startActivity(BaseWrapActivity.newIntent(this, "activity"));
    }

    private ServiceMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_service_main_activity);
        setupRecyclerView(binding.recyclerView, binding.container);
        adapter = new ServiceLatestAskListAdapter(this);
        binding.listView.setAdapter(adapter);
        sendRequest(new ServiceMainRequest(), ServiceMainResponse.class);
        latestAskRequest = new ServiceLatestAskListRequest();
        // The server is asked for five questions, but the home list shows at most three of them.
        // The request object is kept so that refresh repeats the same page size.
        latestAskRequest.setPerPageNums("5");
        sendRequest(latestAskRequest, ServiceLatestAskListResponse.class);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(new ServiceMainRequest(), ServiceMainResponse.class);
                sendRequest(latestAskRequest, ServiceLatestAskListResponse.class);
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        String appTitle = StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.service_module) : getIntent().getStringExtra("app_title");
        toolbar.setTitle(appTitle);
    }


    /**
     * 完成请求
     */
    @Override
    protected void onRequestSuccess(RequestContent requestParam, ResponseContent responseParam) {
        super.onRequestSuccess(requestParam, responseParam);
        // Any reply whose request is not a summary request is handled as the latest-questions
        // reply. A new request type sent from this screen would need its own branch.
        if (requestParam instanceof ServiceMainRequest) {
            ServiceMainResponse response = (ServiceMainResponse) responseParam;
            binding.setDetail(response.getDetail());
            binding.circlePercentView.setMainText(response.getDetail().getAllTotal());
            binding.circlePercentView.setSecondText("累计受理");
            String rateStr = response.getDetail().getDoOverRate();
            // The rate arrives as text ending in a percent sign. The part before the sign is
            // parsed and then truncated, so "87.5%" becomes 87.5 and then 87 for the ring.
            Double rate = Double.parseDouble(rateStr.substring(0, rateStr.indexOf("%")));
            binding.circlePercentView.setPercent(rate.intValue());
            // Only this branch stops the refresh spinner, so it keeps spinning until the summary
            // reply arrives, even if the question list has already been updated.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingMaskView.hide();
        } else {
            ServiceLatestAskListResponse response = (ServiceLatestAskListResponse) responseParam;
            // Longer lists are trimmed to the first three entries. Five returned entries give a
            // sublist of indices 0 to 2, which is a view backed by the response list. Lists of
            // three or fewer, or ones that fail the check, go through whole.
            if (CommonUtil.nonEmptyList(response.getList()) && response.getList().size() > 3) {
                adapter.setItems(response.getList().subList(0, 3));
                adapter.notifyDataSetChanged();
            } else {
                adapter.setItems(response.getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private ServiceLatestAskListAdapter adapter;

    ServiceLatestAskListRequest latestAskRequest;

    /**
     * Opens the full question list through the shared wrapper screen, selected by a string tag.
     */
    public void goLastAskList(View view) {
        startActivity(BaseWrapActivity.newIntent(ServiceCenterMainActivity.this, "last_askonline"));
    }

    public void goDealCenter(View view) {
        startActivity(DealCenterActivity.newIntent(this));
    }

    public void goServiceQuality(View view) {
        startActivity(ServiceQualityActivity.newIntent(this));
    }

    public void goServiceDistribute(View view) {
        startActivity(ServiceDistributeActivity.newIntent(this));
    }
}
