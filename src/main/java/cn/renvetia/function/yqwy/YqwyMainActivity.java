/*
 * Main screen of the property module. onCreate sends three requests: the summary, the contract
 * warnings, and recent relets limited to 3 per page. onRequestSuccess tells the replies apart by
 * request type and binds the summary, fills two list adapters with at most three rows each, or
 * handles an offline meter upload. The pull-to-refresh listener resends the same three request
 * objects. Meter records saved for offline use are loaded at start; a "more" link uploads them,
 * and a reply reporting success clears the stored copy. The go* methods are click handlers that
 * each open one sub-screen.
 */
package cn.renvetia.function.yqwy;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import app.util.ObjectStore;
import app.util.StringUtils;
import app.util.ToastUtils;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.property.PropertyBaseTabActivity;
import cn.renvetia.function.property.RentCenterActivity;
import cn.renvetia.function.property.RepairBoardListActivity;
import cn.renvetia.function.yqwy.adapter.ContractWarnArrayAdapter;
import cn.renvetia.function.yqwy.adapter.RecentlyReletArrayAdapter;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyMainRequest;
import cn.renvetia.model.protocol.yqwy.YqwyMainResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.model.protocol.yqwy.YqwySaveBatchMeterRequest;
import cn.renvetia.model.protocol.yqwy.YqwySaveBatchMeterResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.YqwyMainBinding;

import java.util.ArrayList;
import java.util.List;

public class YqwyMainActivity extends BaseYqAppActivity {
    /**
     * Assigned in onCreate and used by every response branch and the refresh listener.
     */
    private YqwyMainBinding binding;
    /**
     * Kept as a field so pull-to-refresh resends the same summary request object.
     */
    private YqwyMainRequest mainRequest;
    /**
     * Last summary reply; written only by the YqwyMainRequest branch of onRequestSuccess.
     */
    private YqwyMainResponse mainResponse;
    /**
     * Holds at most three contract warnings; set in onCreate before any reply can arrive.
     */
    ContractWarnArrayAdapter contractWarnAdapter;
    /**
     * Holds at most three recent relets, matching the page size of 3 set on the relet request.
     */
    RecentlyReletArrayAdapter reletAdapter;

    //合同管理
    public void goContractManager(View view) {
        startActivity(YqwyBaseTabActivity.newIntent(this, "contact_manager"));
    }

    //合同预警
    public void goContractWarn(View view) {
        startActivity(YqwyBaseWrapActivity.newIntent(this, "contact_warn"));
    }

    //项目应收
    public void goProjectReceivable(View view) {
        startActivity(YqReceivableActivity.newIntent(this));
    }

    //抄表上线
    public void goRecordOnline(View view) {
        startActivity(RecordOnlineActivity.newIntent(this));
    }

    //近期重签
    public void goReletList(View view) {
        startActivity(YqwyBaseWrapActivity.newIntent(this, "relet"));
    }

    //租房中心
    public void goRent(View view) {
        startActivity(RentCenterActivity.newIntent(this));
    }

    //保修看板
    public void goRepairBoadr(View view) {
        // Board and list both open the same activity; "yes" selects board mode and "no" the plain
        // repair list.
        startActivity(RepairBoardListActivity.newIntent(this, "yes"));
    }

    //报修列表
    public void goRepairList(View view) {
        startActivity(RepairBoardListActivity.newIntent(this, "no"));
    }

    //来源分析
    public void goSourceList(View view) {
        startActivity(YqwyBaseWrapActivity.newIntent(this, "source"));
    }

    //退租面积
    public void goUnRent(View view) {
        startActivity(PropertyBaseTabActivity.newIntent(this, "unrent"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_wy_main_activity);
        // Passes the recycler view and info layout to the base class for setup.
        setupRecyclerView(binding.recyclerView, binding.infoLayout);
        // When the stored project name equals this one value, three labels are replaced with
        // different wording.
        if ("常平".equals(SpUtil.get("yq_project_name", ""))) {
            binding.titleText.setText("房屋入驻率：");
            binding.creditText.setText("本月新增合同");
            binding.capitalText.setText("上月新增合同");
        }
        // Loads the offline meter records stored under "off_line_data"; the same key is cleared
        // after a successful upload.
        offLineRecords = (List<OffLineMeterBoxRecord>) ((ObjectStore) null).loadObject("off_line_data");
        if (offLineRecords != null) {
            // The upload link is only shown when stored records exist.
            binding.moreText.setVisibility(View.VISIBLE);
        }
        binding.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YqwySaveBatchMeterRequest request = new YqwySaveBatchMeterRequest();
                // Uploads the records loaded in onCreate in one batch request; the reply is
                // handled in onRequestSuccess.
                request.setList(offLineRecords);
                sendRequest(request, YqwySaveBatchMeterResponse.class);
            }
        });

        // Adapters are attached before the requests go out so a reply always finds them set.
        contractWarnAdapter = new ContractWarnArrayAdapter(this);
        binding.listView.setAdapter(contractWarnAdapter);
        reletAdapter = new RecentlyReletArrayAdapter(this);
        binding.secondListView.setAdapter(reletAdapter);

        if (mainRequest == null) {
            mainRequest = new YqwyMainRequest();
        }
        sendRequest(mainRequest, YqwyMainResponse.class);

        YqwyContractWarnListRequest contractWarnRequest = new YqwyContractWarnListRequest();
        sendRequest(contractWarnRequest, YqwyContractWarnListResponse.class);

        YqwyRecentlyReletListRequest reletRequest = new YqwyRecentlyReletListRequest();
        // Asks the server for 3 relets, matching the three rows shown.
        reletRequest.setPerPageNums("3");
        sendRequest(reletRequest, YqwyRecentlyReletListResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses the three request objects built above; the spinner is stopped in
                // onRequestSuccess.
                sendRequest(mainRequest, YqwyMainResponse.class);
                sendRequest(contractWarnRequest, YqwyContractWarnListResponse.class);
                sendRequest(reletRequest, YqwyRecentlyReletListResponse.class);
            }
        });

    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        // Uses the module name placed in "app_title" by newIntent, with a string resource when it
        // is empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title"))
                ?getString(R.string.property_main_management)
                :getIntent().getStringExtra("app_title"));
    }

    public static Intent newIntent(Context context, YqModuleVO yqModuleVO) {
        Intent intent = new Intent(context, YqwyMainActivity.class);
        // The sub-module list travels as a parcelable list under "extra_data", and the module name
        // becomes the screen title.
        intent.putParcelableArrayListExtra("extra_data", (ArrayList) yqModuleVO.getSubModuleList());
        intent.putExtra("app_title", yqModuleVO.getModule());
        return intent;
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        if (request instanceof YqwyMainRequest) {
            mainResponse = (YqwyMainResponse) responseContent;
            binding.setDetail(mainResponse.getDetail());
            // Total area becomes the ring's main text; leaseAreaStr is read but not shown here.
            String areaStr = mainResponse.getDetail().getAllCountArea();
            String leaseAreaStr = mainResponse.getDetail().getNowLeaseArea();
            binding.percentView.setMainText(areaStr);
            binding.percentView.setSecondText("总面积");
            String rateStr = mainResponse.getDetail().getNowLeaseRate();
            // The rate arrives as text with a percent sign; everything from "%" on is cut, then
            // the number is rounded up to a whole percent, e.g. "85.3%" gives "85.3", then 85.3,
            // ceil 86.0, percent 86.
            rateStr = rateStr.substring(0, rateStr.indexOf("%"));
            float ratef = Float.parseFloat(rateStr);
            ratef = (float) Math.ceil(ratef);
            int rate = (int) ratef;
            binding.percentView.setPercent(rate);
        } else if (request instanceof YqwyContractWarnListRequest) {
            YqwyContractWarnListResponse contractWarnListResponse = (YqwyContractWarnListResponse) responseContent;
            // Keeps only the first three warnings; a shorter or empty list is passed through
            // unchanged.
            if (CommonUtil.nonEmptyList(contractWarnListResponse.getList())&&contractWarnListResponse.getList().size()>3) {
                contractWarnAdapter.replaceItems(contractWarnListResponse.getList().subList(0,3));
            } else {
                contractWarnAdapter.replaceItems(contractWarnListResponse.getList());
            }
        } else if (request instanceof YqwyRecentlyReletListRequest) {
            YqwyRecentlyReletListResponse reletResponse = (YqwyRecentlyReletListResponse) responseContent;
            // Same three-row cap for relets.
            if (CommonUtil.nonEmptyList(reletResponse.getList())&&reletResponse.getList().size()>3) {
                reletAdapter.replaceItems(reletResponse.getList().subList(0,3));
            } else {
                reletAdapter.replaceItems(reletResponse.getList());
            }
        } else if (request instanceof YqwySaveBatchMeterRequest) {
            YqwySaveBatchMeterResponse meterResponse = (YqwySaveBatchMeterResponse) responseContent;
            // The upload counts as done only when a detail is present and its isSuccess is exactly
            // "YES"; then the link hides and the stored records are cleared.
            if (meterResponse.getDetail() != null && StringUtils.isSameNonEmpty("YES", meterResponse.getDetail().getIsSuccess())) {
                ToastUtils.showToast("同步成功");
                binding.moreText.setVisibility(View.GONE);
                ObjectStore.saveObject("off_line_data", null);
            }
        }
        // Runs after every successful reply of any type, stopping the refresh spinner and hiding
        // the loading mask.
        binding.refreshLayout.setRefreshing(false);
        binding.loadingMaskView.hide();
    }

    /**
     * Offline meter records loaded in onCreate; null when none were stored, which keeps the upload
     * link hidden.
     */
    private List<OffLineMeterBoxRecord> offLineRecords;
}
