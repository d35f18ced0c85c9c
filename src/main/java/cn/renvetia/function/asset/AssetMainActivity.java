/*
 * Asset module home screen. onCreate sends a summary request and a three-item warning request, and
 * pull-to-refresh sends both again. onRequestSuccess routes each reply by its request type: the
 * summary goes to the data binding and the warnings go to AssetWarningHomeAdapter. The go* methods
 * are view click handlers that open the sub-screens or ask for camera permission. The title comes
 * from the "app_title" extra that newIntent sets.
 */
package cn.renvetia.function.asset;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import app.util.StringUtils;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.renvetia.base.BaseYqAppActivity;
import cn.renvetia.function.asset.adapter.AssetWarningHomeAdapter;
import cn.renvetia.model.entity.vo.YqModuleVO;
import cn.renvetia.model.protocol.asset.AssetHomeRequest;
import cn.renvetia.model.protocol.asset.AssetHomeResponse;
import cn.renvetia.model.protocol.asset.AssetWarningRequest;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetHomeBinding;

import java.util.ArrayList;

public class AssetMainActivity extends BaseYqAppActivity {

    private AssetHomeBinding binding;
    private AssetWarningHomeAdapter adapter;

    /**
     * The sub-module list is cast to ArrayList because putParcelableArrayListExtra accepts only
     * that type. The module name goes under "app_title" for toolBar.
     */
    public static Intent newIntent(Context context, YqModuleVO moduleVO) {
        Intent intent = new Intent(context, AssetMainActivity.class);
        intent.putParcelableArrayListExtra("extra_data", (ArrayList) moduleVO.getSubModuleList());
        intent.putExtra("app_title", moduleVO.getModule());
        return intent;
    }

    public void goAssetDistribute(View view) {
        startActivity(AssetDistributeActivity.newIntent(this));
    }

    public void goAssetInfo(View view) {
        startActivity(AssetInfoMainActivity.newIntent(this));
    }

    public void goBuyAnalyse(View view) {
        startActivity(AssetBuyAnalyseActivity.newIntent(this));
    }

    /**
     * Opens AssetBaseWrapActivity with the key "check". goWarning passes "warning" the same way,
     * and both pass an empty third argument.
     */
    public void goCheck(View view) {
        startActivity(AssetBaseWrapActivity.createIntent(this, "check", ""));
    }

    /**
     * goPandian and goScan build the same camera permission request with code 113, so the request
     * code alone does not tell which button asked.
     */
    public void goPandian(View view) {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.rationale(getResources().getString(R.string.permission_rationale_camera));
        builder.permissions(new String[]{Manifest.permission.CAMERA});
        builder.requestCode(113);
        builder.request();
    }

    public void goRepair(View view) {
        startActivity(AssetRepairActivity.newIntent(this));
    }

    public void goScan(View view) {
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);
        builder.rationale(getResources().getString(R.string.permission_rationale_camera));
        builder.permissions(new String[]{Manifest.permission.CAMERA});
        builder.requestCode(113);
        builder.request();
    }

    public void goType(View view) {
        startActivity(AssetTypeActivity.newIntent(this));
    }

    public void goWarning(View view) {
        startActivity(AssetBaseWrapActivity.createIntent(this, "warning", ""));
    }

    /**
     * The request is kept in a field so that each refresh sends this same object again, still
     * limited to 3 items per page.
     */
    AssetWarningRequest warningRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_main_activity);
        setupRecyclerView(binding.recyclerView, binding.contentLayout);

        adapter = new AssetWarningHomeAdapter(this);
        binding.listView.setAdapter(adapter);

        // 指定项目下不展示头部信息
        if("示例园区".equals(SpUtil.get("yq_project_name", ""))) {
            binding.headerLayout.setVisibility(View.GONE);
        }

        sendRequest(new AssetHomeRequest(), AssetHomeResponse.class);

        warningRequest = new AssetWarningRequest();
        warningRequest.setPerPageNums("3");
        sendRequest(warningRequest, AssetWarningResponse.class);

        binding.refreshLayout.setColorSchemeResources(R.color.yq_primary);
        // Both requests go out again. The spinner stops only when the summary reply arrives in
        // onRequestSuccess, not when the warning reply arrives.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendRequest(new AssetHomeRequest(), AssetHomeResponse.class);
                sendRequest(warningRequest, AssetWarningResponse.class);
            }
        });
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // Falls back to the asset_module string when the extra is missing or empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.asset_module) : getIntent().getStringExtra("app_title"));
    }

    @Override
    protected void onRequestSuccess(RequestContent request, ResponseContent response) {
        super.onRequestSuccess(request, response);
        if (request instanceof AssetHomeRequest) {
            AssetHomeResponse castResponse = (AssetHomeResponse) response;

            binding.setDetail(castResponse.getDetail());
            binding.refreshLayout.setRefreshing(false);
            binding.loadingMask.hide();

        } else {
            AssetWarningResponse castResponse = (AssetWarningResponse) response;
            adapter.setDataList(castResponse.getList());
        }
    }

}
