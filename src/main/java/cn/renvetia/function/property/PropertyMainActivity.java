/*
 * Shows the property management dashboard: onCreate sends three requests, one for the summary, one
 * for contract warnings and one for recent relets, and onRequestSuccess routes each reply by
 * request type into the data binding or one of two list adapters. A pull to refresh resends the
 * same three request objects. Each go method starts another screen, several passing a mode string
 * to a shared activity. newIntent carries the module's sub-module list and a title, which toolBar
 * prefers over the default title.
 */
package cn.renvetia.function.property;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.property.adapter.PropertyContractWarnItemAdapter;
import cn.renvetia.function.property.adapter.RecentlyReletArrayAdapter;
import cn.renvetia.function.yqwy.YqReceivableActivity;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.property.PropertyContractWarnListRequest;
import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.model.protocol.property.PropertyMainRequest;
import cn.renvetia.model.protocol.property.PropertyMainResponse;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListRequest;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyMainBinding;

import java.util.ArrayList;

public class PropertyMainActivity extends BaseYqAppActivity {

    /**
     * Set in onCreate and used by onRequestSuccess to bind the summary and reach the list and
     * percent views.
     */
    private PropertyMainBinding binding;
    /**
     * Held as a field so the refresh listener resends the same request object.
     */
    private PropertyMainRequest request;
    private PropertyMainResponse response;
    /**
     * Both adapters are created once in onCreate; each matching reply replaces their items and
     * redraws.
     */
    PropertyContractWarnItemAdapter contractWarnAdapter;
    RecentlyReletArrayAdapter reletAdapter;

    /**
     * Each go method takes the tapped view and only starts another screen; the repair board is
     * opened with yes here and no in goRepairList.
     */
    public void goRepairBoadr(View view) {
        startActivity(RepairBoardListActivity.newIntent(this, "yes"));
    }

    public void goRecordOnline(View v) {
        startActivity(RecordOnlineActivity.newIntent(this));
    }

    public void goUnRent(View view) {
        startActivity(PropertyBaseTabActivity.newIntent(this, "unrent"));
    }

    public void goSourceList(View view) {
        startActivity(PropertyBaseWrapActivity.newIntent(this, "source"));
    }

    public void goRepairList(View view) {
        startActivity(RepairBoardListActivity.newIntent(this, "no"));
    }

    public void goReletList(View view) {
        startActivity(PropertyBaseWrapActivity.newIntent(this, "relet"));
    }

    public void goRent(View view) {
        startActivity(RentCenterActivity.newIntent(this));
    }

    public void goProjectReceivable(View view) {
        startActivity(YqReceivableActivity.newIntent(this));
    }

    public void goContractWarn(View v) {
        startActivity(PropertyBaseTabActivity.newIntent(this, "contact_warn"));
    }

    public void goContractManager(View v) {
        startActivity(PropertyBaseTabActivity.newIntent(this, "contact_manager"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_property_main_activity);
        setupRecyclerView(binding.recyclerView, binding.containerLayout);

        contractWarnAdapter = new PropertyContractWarnItemAdapter(this);
        binding.listView.setAdapter(contractWarnAdapter);

        reletAdapter = new RecentlyReletArrayAdapter(this);
        binding.secondListView.setAdapter(reletAdapter);

        if (request == null) {
            request = new PropertyMainRequest();
        }
        // The three requests start together and can succeed in any order; onRequestSuccess tells
        // them apart by type.
        sendRequest(request, PropertyMainResponse.class);

        final PropertyContractWarnListRequest contractWarnRequest = new PropertyContractWarnListRequest();
        sendRequest(contractWarnRequest, PropertyContractWarnListResponse.class);

        final PropertyRecentlyReletListRequest reletRequest = new PropertyRecentlyReletListRequest();
        // Limits the recent relet list to three entries per page.
        reletRequest.setPerPageNums("3");
        sendRequest(reletRequest, PropertyRecentlyReletListResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        // A pull to refresh resends all three requests; the spinner stops on the first reply that
        // succeeds.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(request, PropertyMainResponse.class);
                sendRequest(contractWarnRequest, PropertyContractWarnListResponse.class);
                sendRequest(reletRequest, PropertyRecentlyReletListResponse.class);
            }
        });
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        String title = getString(R.string.property_main_management);
        // Uses the app_title extra from newIntent unless StringUtils.isEmpty reports it empty,
        // falling back to the property_main_management string.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ?
                title : getIntent().getStringExtra("app_title"));
    }

    public static Intent newIntent(Context context, YqModuleVO yqModuleVO) {
        Intent intent = new Intent(context, PropertyMainActivity.class);
        // The cast requires getSubModuleList to return an ArrayList instance; the list travels
        // under extra_data and the module name under app_title.
        intent.putParcelableArrayListExtra("extra_data", (ArrayList) yqModuleVO.getSubModuleList());
        intent.putExtra("app_title", yqModuleVO.getModule());
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent requestEvent, ResponseContent responseContent) {
        super.onRequestSuccess(requestEvent, responseContent);

        // Summary reply: binds the detail object and drives the percent view with the total area
        // and the lease rate.
        if (requestEvent instanceof PropertyMainRequest) {
            response = (PropertyMainResponse) responseContent;
            binding.setDetail(response.getDetail());
            String allCountArea = response.getDetail().getAllCountArea();
            String nowLeaseArea = response.getDetail().getNowLeaseArea();
            binding.percentView.setMainText(allCountArea);
            binding.percentView.setSecondText("总面积");


            String nowLeaseRate = response.getDetail().getNowLeaseRate();
            // Takes the text before the first percent sign as an integer, so "75%" gives 75; a
            // rate with no percent sign or with decimals throws instead.
            int i = Integer.parseInt(nowLeaseRate.substring(0, nowLeaseRate.indexOf("%")));
            binding.percentView.setPercent(i);
        } else if (requestEvent instanceof PropertyContractWarnListRequest) {
            PropertyContractWarnListResponse response = (PropertyContractWarnListResponse) responseContent;
            // Warning and relet replies replace the adapter items and redraw their lists.
            contractWarnAdapter.setItems(response.getList());
            contractWarnAdapter.notifyDataSetChanged();
        } else if (requestEvent instanceof PropertyRecentlyReletListRequest) {
            PropertyRecentlyReletListResponse response = (PropertyRecentlyReletListResponse) responseContent;
            reletAdapter.setItems(response.getList());
            reletAdapter.notifyDataSetChanged();
        }
        // Runs after every successful reply of any type, so the first reply clears both the
        // spinner and the loading mask.
        binding.refreshLayout.setRefreshing(false);
        binding.loadingMaskView.hide();
    }


}
