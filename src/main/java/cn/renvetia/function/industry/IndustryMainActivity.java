package cn.renvetia.function.industry;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;

import app.util.StringUtils;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.industry.adapter.IndustryRecordAdapter;
import cn.renvetia.model.entity.industry.IndustryHomeVO;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.industry.IndustryCheckInRequest;
import cn.renvetia.model.protocol.industry.IndustryCheckInResponse;
import cn.renvetia.model.protocol.industry.IndustryHomeRequest;
import cn.renvetia.model.protocol.industry.IndustryHomeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.IndustryHomeBinding;

import java.util.ArrayList;

/**
 * Industry home (module 0_003): the park's enterprise and output figures with three gauges, the
 * module grid and the latest check-in records. Pull-to-refresh reloads both requests.
 */
public class IndustryMainActivity extends BaseYqAppActivity {

    private IndustryHomeBinding binding;
    private IndustryRecordAdapter recordAdapter;
    /** Kept so a refresh re-sends the same page size. */
    private IndustryCheckInRequest checkInRequest;

    /**
     * moduleVO.getSubModuleList() must be an ArrayList or null; the module name becomes the title.
     */
    public static Intent newIntent(Context context, YqModuleVO moduleVO) {
        Intent intent = new Intent(context, IndustryMainActivity.class);
        intent.putParcelableArrayListExtra("extra_data", (ArrayList) moduleVO.getSubModuleList());
        intent.putExtra("app_title", moduleVO.getModule());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_industry_main_activity);
        setupRecyclerView(binding.recyclerView, binding.llContent);

        recordAdapter = new IndustryRecordAdapter(this);
        binding.listView.setAdapter(recordAdapter);

        checkInRequest = new IndustryCheckInRequest();
        // The home shows the five latest records only.
        checkInRequest.setPerPageNums("5");
        loadData();

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    private void loadData() {
        sendRequest(new IndustryHomeRequest(), IndustryHomeResponse.class);
        sendRequest(checkInRequest, IndustryCheckInResponse.class);
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.industry_home_title) : getIntent().getStringExtra("app_title"));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof IndustryHomeRequest) {
            IndustryHomeVO home = ((IndustryHomeResponse) response).getDetail();
            binding.setIndustryHome(home);
            binding.executePendingBindings();
            if (home != null) {
                // Gauges: enterprises settled this year, left this year, and output growth, each as
                // a percentage (e.g. "12.5" fills an eighth of the ring).
                binding.chartFirst.setValue(toPercent(home.getYearOnYear()));
                binding.chartSecond.setValue(toPercent(home.getExitParkYearOnYear()));
                binding.chartThird.setValue(toPercent(home.getOutputValueYearOnYear()));
            }
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMaskView.hide();
        } else if (request instanceof IndustryCheckInRequest) {
            recordAdapter.setDataList(((IndustryCheckInResponse) response).getList());
        }
    }

    /** A blank or non-numeric share ("", "-", null) counts as 0; a trailing "%" is ignored. */
    static float toPercent(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        return (float) Math.abs(StringUtils.parseDoubleSafe(value.replace("%", "").trim()));
    }
}
