/*
 * The incubation home screen. It shows five percentage charts, a three-item project list and
 * navigation to sub-screens. onCreate may swap the native content for a web view when a cached
 * portal head path exists. It then sends a summary request and a project list request, and refresh
 * resends both. The summary response sets each chart to one count divided by the total, times 100.
 * It also stops the refresh spinner and scrolls to the top.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ScrollView;

import app.util.ObjectStore;
import app.util.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.hatch.adapter.HatchProjectListItemAdapter;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.model.protocol.hatch.HatchMainRequest;
import cn.renvetia.model.protocol.hatch.HatchMainResponse;
import cn.renvetia.model.protocol.hatch.HatchProjectListRequest;
import cn.renvetia.model.protocol.hatch.HatchProjectListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ChartReportBinding;

import java.util.ArrayList;

public class HatchMainActivity extends BaseYqAppActivity {

    private ChartReportBinding binding;
    private HatchProjectListItemAdapter projectAdapter;
    /**
     * The list request is kept so refresh reuses the same object. The summary request is created
     * fresh each time.
     */
    HatchProjectListRequest projectRequest;

    public static Intent newIntent(Context context, YqModuleVO itemData) {
        Intent intent = new Intent(context, HatchMainActivity.class);
        // The sub-module list is cast to ArrayList, so it must be an ArrayList of Parcelable items
        // or the cast throws. The module name becomes the toolbar title.
        intent.putParcelableArrayListExtra("extra_data", (ArrayList<? extends Parcelable>) itemData.getSubModuleList());
        intent.putExtra("app_title", itemData.getModule());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_main_activity);

        // The cached "project_base" object decides the layout. Only when it, its detail and the
        // portal head path are all non-null is the web view shown in place of contentLayout.
        UtilToolsResponse toolsResponse = (UtilToolsResponse) ObjectStore.loadObject("project_base");
        if (toolsResponse != null && toolsResponse.getDetail() != null && toolsResponse.getDetail().getXmfhPortalHead() != null) {
            // The portal head path is appended directly to the server address, so it must carry
            // any separator it needs.
            String url = RequestManager.getInstance().getServerAddress() + toolsResponse.getDetail().getXmfhPortalHead();
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.loadUrl(url);
            binding.webView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
        setupRecyclerView(binding.recyclerView, binding.chartLayout);
        projectAdapter = new HatchProjectListItemAdapter(this);
        binding.listView.setAdapter(projectAdapter);
        sendRequest(new HatchMainRequest(), HatchMainResponse.class);

        projectRequest = new HatchProjectListRequest();
        // Only three projects are requested for this screen.
        projectRequest.setPerPageNums("3");
        sendRequest(projectRequest, HatchProjectListResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(new HatchMainRequest(), HatchMainResponse.class);
                sendRequest(projectRequest, HatchProjectListResponse.class);
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);

        if (request instanceof HatchMainRequest) {
            HatchMainResponse majorResponse = (HatchMainResponse) responseContent;

            HatchMainResponse.DetailBean detailBean = majorResponse.getDetail();
            // Each percentage is a count parsed as float, divided by the parsed total, times 100.
            // For "30" out of "120" it is 25.0, shown as "25%". intValue truncates, so 2 of 3
            // shows "66%". A total of "0" gives Infinity, or NaN when the count is also 0.
            Float nurseryPercent = (Float.parseFloat(detailBean.getDoing()) / Float.parseFloat(detailBean.getTotals())) * 100;
            binding.firstChart.setValue(nurseryPercent);
            binding.firstTitle.setText(nurseryPercent.intValue() + "%");

            Float incubatedPercent = (Float.parseFloat(detailBean.getSpeedup()) / Float.parseFloat(detailBean.getTotals())) * 100;
            binding.secondChart.setValue(incubatedPercent);
            binding.secondTitle.setText(incubatedPercent.intValue() + "%");

            Float graduatePercent = (Float.parseFloat(detailBean.getOutof()) / Float.parseFloat(detailBean.getTotals())) * 100;
            binding.thirdChart.setValue(graduatePercent);
            binding.thirdTitle.setText(graduatePercent.intValue() + "%");

            Float accelerationPercent = (Float.parseFloat(detailBean.getGraduate()) / Float.parseFloat(detailBean.getTotals())) * 100;
            binding.fourthChart.setValue(accelerationPercent);
            binding.fourthTitle.setText(accelerationPercent.intValue() + "%");

            Float quitPercent = (Float.parseFloat(detailBean.getWeedout()) / Float.parseFloat(detailBean.getTotals())) * 100;
            binding.fifthChart.setValue(quitPercent);
            binding.fifthTitle.setText(quitPercent.intValue() + "%");

            // The summary line shows the raw total string, not a parsed number.
            binding.summaryText.setText("全部项目 ：" + detailBean.getTotals());
            // Only the summary response stops the spinner and hides the loading mask.
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMaskView.hide();
            // The scroll is posted so it runs after the new chart and list content has been laid
            // out. This returns the page to the top after a refresh.
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            });
        } else {
            HatchProjectListResponse listResponse = (HatchProjectListResponse) responseContent;
            // Any non-summary response is treated as the project list, so only these two request
            // types may be sent here.
            projectAdapter.setDataList(listResponse.getList());
        }
    }

    public void goCase(View view) {
        // Case and phase share the wrapper activity and pass an empty id, because no single
        // project is involved.
        startActivity(HatchBaseWrapActivity.newIntent(this, "case", ""));
    }

    public void goPhase(View view) {
        startActivity(HatchBaseWrapActivity.newIntent(this, "phase", ""));
    }

    public void goSettled(View view) {
        startActivity(HatchSettledActivity.newIntent(this));
    }

    public void goProjectCenter(View view) {
        startActivity(HatchProjectCenterActivity.newIntent(this));
    }

    public void goProjetcDistribute(View view) {
        startActivity(HatchProjectDistributeActivity.newIntent(this));
    }

    public void goGrowth(View view) {
        startActivity(HatchGrowthActivity.newIntent(this));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // The module name put in by newIntent is used as the title. The string resource is used
        // only when that extra is empty or absent.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.hatch_module) : getIntent().getStringExtra("app_title"));
    }
}
