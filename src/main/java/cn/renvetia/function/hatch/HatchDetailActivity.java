/*
 * Shows the detail page for one incubation project, identified by the "id" extra. onCreate sends
 * two requests with that id as master key: a head request and a three-item dynamic list request.
 * Pull-to-refresh resends both. onRequestSuccess uses the class of the request to pick the branch.
 * The head response fills the header, the status icon, the title line and the sub-module grid. The
 * go* methods and onModuleClick open related screens with the same id, and two of them also pass
 * the loaded head detail.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.hatch.adapter.HatchProjectDynamicItemAdapter;
import cn.renvetia.model.entity.vo.ThirdModule;
import cn.renvetia.model.protocol.hatch.HatchHeadRequest;
import cn.renvetia.model.protocol.hatch.HatchHeadResponse;
import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListRequest;
import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceCenterListBinding;

import app.module.adapter.ThirdModuleAdapter;
import app.module.ModuleIntents;
import app.util.StringUtils;

public class HatchDetailActivity extends BaseYqActivity implements ThirdModuleAdapter.ThirdModuleClickListener {

    private ServiceCenterListBinding binding;
    private HatchProjectDynamicItemAdapter dynamicAdapter;
    /**
     * Replaced by each head response and read by goBaseInfo and goDymanic. It stays null until the
     * first head response arrives, so those two methods depend on that response.
     */
    HatchHeadResponse headResponse;
    /**
     * The request objects are kept in fields so the refresh listener resends the same instances
     * with the master key set in onCreate.
     */
    HatchHeadRequest headRequest;
    HatchProjectDynamicListRequest dynamicRequest;

    /**
     * The id extra becomes the master key of both requests and is passed on by every navigation
     * method. If the extra is missing, getStringExtra returns null and that null is used
     * everywhere.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, HatchDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_hatch_detail_activity);

        // 指定项目下隐藏部分布局
        String yq_project_name = SpUtil.get("yq_project_name", "");
        // Any other stored name, including the empty default, leaves all three layouts visible.
        if ("示例园区".equals(yq_project_name)) {
            binding.topLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.GONE);
        }

        dynamicAdapter = new HatchProjectDynamicItemAdapter(this);
        binding.listView.setAdapter(dynamicAdapter);
        headRequest = new HatchHeadRequest();
        headRequest.setMasterKey(getIntent().getStringExtra("id"));
        sendRequest(headRequest, HatchHeadResponse.class);

        // The sub-module tiles use three columns. Nested scrolling is turned off so the grid moves
        // with the page around it rather than scrolling by itself.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        dynamicRequest = new HatchProjectDynamicListRequest();
        // Only one page of three dynamic entries is requested, for example as a short preview.
        dynamicRequest.setPerPageNums("3");
        dynamicRequest.setMasterKey(getIntent().getStringExtra("id"));
        sendRequest(dynamicRequest, HatchProjectDynamicListResponse.class);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.yq_primary);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both requests are resent together. The spinner is stopped only when the head
                // response comes back.
                sendRequest(headRequest, HatchHeadResponse.class);
                sendRequest(dynamicRequest, HatchProjectDynamicListResponse.class);
            }
        });
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent responseContent) {
        super.onRequestSuccess(request, responseContent);
        // Any response that is not for the head request is cast to the dynamic list response. Only
        // these two request types may therefore be sent from this activity.
        if (request instanceof HatchHeadRequest) {
            headResponse = (HatchHeadResponse) responseContent;
            binding.includedHeader.setDetail(headResponse.getDetail());
            // Switching on a String needs a non-null status id. Ids not listed here, for example
            // "5", leave the icon background unchanged.
            switch (headResponse.getDetail().getStatusId()) {
                case "1": // 苗圃
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_nursery_icon);
                    break;
                case "2": // 孵化中
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_incubated_icon);
                    break;
                case "3": // 毕业
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_graduate_icon);
                    break;
                case "4": // 加速
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_accelerate_icon);
                    break;
                case "6": // 退园
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_quit_icon);
                    break;
                case "7": // 剔除
                    binding.includedHeader.iconImage.setBackgroundResource(R.drawable.yq_hatch_eliminate_icon);
                    break;
            }
            // With statusName "A" and technology "B" the text is "申请类型 ：A|B". The final else also
            // runs when both are empty, and then appends technology as it is.
            if (!TextUtils.isEmpty(headResponse.getDetail().statusName) && !TextUtils.isEmpty(headResponse.getDetail().technology)) {
                binding.includedHeader.titleText.setText("申请类型 ：" + headResponse.getDetail().statusName + "|" + headResponse.getDetail().technology);
            } else if (!TextUtils.isEmpty(headResponse.getDetail().statusName)) {
                binding.includedHeader.titleText.setText("申请类型 ：" + headResponse.getDetail().statusName);
            } else {
                binding.includedHeader.titleText.setText("申请类型 ：" + headResponse.getDetail().technology);
            }

            // A non-null list builds a new grid adapter on every head response, with this activity
            // as its click listener. A null list hides the grid and shows contentLayout instead.
            if (headResponse.getDetail().getSubModuleList() != null) {
                ThirdModuleAdapter moduleAdapter = new ThirdModuleAdapter(HatchDetailActivity.this, headResponse.getDetail().getSubModuleList(), 1);
                moduleAdapter.setListener(this);
                binding.recyclerView.setAdapter(moduleAdapter);
            } else { //没有子模块时隐藏子模块列表
                binding.recyclerView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
            // Only the head branch stops the refresh spinner and hides the loading mask, so both
            // are cleared even if the dynamic list is still pending.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.loadingMaskView.hide();
        } else {
            HatchProjectDynamicListResponse listResponse = (HatchProjectDynamicListResponse) responseContent;
            // The dynamic adapter receives the whole list of the response, replacing what it held.
            dynamicAdapter.setDataList(listResponse.getList());
        }
    }

    public void goBaseInfo(View view) {
        // headResponse.getDetail() is read directly, so this method may run only after a head
        // response has arrived. goDymanic has the same requirement.
        startActivity(HatchWithHeadActivity.newIntent(this, headResponse.getDetail(), getIntent().getStringExtra("id"), "type_base"));
    }

    public void goDymanic(View view) {
        startActivity(HatchWithHeadActivity.newIntent(this, headResponse.getDetail(), getIntent().getStringExtra("id"), "type_dymanic"));
    }

    public void goCheck(View view) {
        // The shared wrapper activity is opened with a mode string ("check" here, "contact" in
        // goContact) and the project id.
        startActivity(HatchBaseWrapActivity.newIntent(this, "check", getIntent().getStringExtra("id")));
    }

    public void goFile(View view) {
        startActivity(HatchFileCenterActivity.newIntent(this, getIntent().getStringExtra("id")));
    }

    public void goBill(View view) {
        startActivity(HatchBillActivity.newIntent(this, getIntent().getStringExtra("id")));
    }

    public void goContact(View view) {
        startActivity(HatchBaseWrapActivity.newIntent(this, "contact", getIntent().getStringExtra("id")));
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.hatch_detail));
    }

    @Override
    public void onModuleClick(ThirdModule itemData) {
        Intent intent = null;
        // A non-empty reType chooses an external module. "1" builds a Cordova intent and "2"
        // builds a third-party intent whose extra parameter is "masterkey=<id>". Any other value
        // leaves intent null, so nothing is started.
        if (StringUtils.isNotEmpty(itemData.getReType())) {
            switch (itemData.getReType()) {
                case "1":
                    intent = ModuleIntents.thirdPartyCordovaIntent(this, itemData);
                    break;
                case "2":
                    intent = ModuleIntents.thirdPartyIntent(this, itemData, "masterkey=" + getIntent().getStringExtra("id"));
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            // Without a reType, the sub-code maps to one of the six go* methods. A null view is
            // passed because those methods ignore it. An unknown code does nothing, and a null
            // sub-code throws when switched on.
            switch (itemData.getSubCode()) {
                case "008_001_001":
                    goBaseInfo(null);
                    break;
                case "008_001_002":
                    goDymanic(null);
                    break;
                case "008_001_003":
                    goCheck(null);
                    break;
                case "008_001_004":
                    goContact(null);
                    break;
                case "008_001_005":
                    goBill(null);
                    break;
                case "008_001_006":
                    goFile(null);
                    break;

            }
        }
    }
}
