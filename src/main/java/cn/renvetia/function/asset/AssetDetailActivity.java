/*
 * Shows one asset's details: a header bound from a head request, and four tabbed fragments that
 * each take the asset id. onCreate reads the id and calls loadDetail, and the loading mask's
 * reload listener calls it again with the same request. toolBar sets a right-hand action that
 * opens a web page for a repair, or, when the "ischeck" extra is true, sends a stocktake request
 * instead. Responses come back through onRequestSuccess and onRequestFailed, which show or hide
 * that action and either bind the header or show an error on the mask.
 */
package cn.renvetia.function.asset;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.CordovaShowInfo;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.base.BaseYqActivity;
import cn.renvetia.function.asset.adapter.FragmentPagerListAdapter;
import cn.renvetia.model.protocol.asset.AssetDetailHeadRequest;
import cn.renvetia.model.protocol.asset.AssetDetailHeadResponse;
import cn.renvetia.model.protocol.asset.AssetStocktakeRequest;
import cn.renvetia.model.protocol.asset.AssetStocktakeResponse;
import cn.renvetia.model.protocol.common.UtilToolsResponse;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TabPagerBinding;

import app.util.ObjectStore;
import app.util.StringUtils;
import app.util.ToastUtils;

public class AssetDetailActivity extends BaseYqActivity {

    private TabPagerBinding binding;
    private String assetId;

    /**
     * Maps a status label to a circle background; null gives null, and any label outside the four
     * cases falls back to the same drawable as "使用中".
     */
    public static Drawable getStatusDrawable(String status) {
        if (status == null) return null;
        switch (status) {
            case "使用中":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_asset_use_circle_bg);
            case "维修中":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_asset_repair_circle_bg);
            case "已报废":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_asset_scrap_circle_bg);
            case "已捐出":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_asset_donate_circle_bg);
            default:
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_asset_use_circle_bg);
        }
    }

    /**
     * Returns null when there is no context; the id goes under "id", the key that onCreate reads.
     */
    public static Intent newIntent(Context context, String id) {
        if (context == null) return null;
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.yq_asset_detail_activity);
        assetId = getIntent().getStringExtra("id");

        // One request object is built here and shared by the first load and every reload.
        AssetDetailHeadRequest request = new AssetDetailHeadRequest(assetId);
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.ReloadListener() {
            @Override
            public void onReload() {
                loadDetail(request);
            }
        });
        loadDetail(request);
    }

    private YQToolbar yqToolbar;

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        yqToolbar = toolbar;
        yqToolbar.setTitle(getString(R.string.asset_detail));
        // The right action defaults to repair, unless the "ischeck" branch below replaces both its
        // text and its listener.
        yqToolbar.setRightText(getResources().getText(R.string.repair).toString());
        yqToolbar.setRightTextColor(Color.parseColor("#FFFFFF"));
        yqToolbar.setRightTextClickListener((view)->{
            // The repair path comes from the "project_base" object in ObjectStore; if that object
            // or its fields are missing, the path stays empty.
            UtilToolsResponse base = (UtilToolsResponse) ObjectStore.loadObject("project_base");
            String url = "";
            if(base != null && base.detail != null && base.detail.assetRepairs != null){
                url = base.detail.assetRepairs;
            }
            Intent intent = new Intent(AssetDetailActivity.this, FRouter.getRouteClasss("/cordova/home"));
            CordovaShowInfo showInfo = new CordovaShowInfo();

            // The URL is the server address, then the stored path, then "&asset_id=" and the id;
            // it is passed to the routed activity as JSON under "cordova_show_info".
            showInfo.url = CoreZygote.getServerInfo().getServerAddress() + url + "&asset_id=" + assetId;
            showInfo.type = 10011;
            intent.putExtra("cordova_show_info", GsonUtil.getInstance().toJson(showInfo));
            startActivity(intent);
        });
        // Check mode turns the right action into a stocktake that sends the intent's "id"; the
        // result is reported in onRequestSuccess.
        if(getIntent().getBooleanExtra("ischeck" , false)){
            yqToolbar.setRightText("盘点");
            yqToolbar.setRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssetStocktakeRequest req = new AssetStocktakeRequest(getIntent().getStringExtra("id"));
                    sendRequest(req ,AssetStocktakeResponse.class );
                }
            });
        }

    }

    /**
     * Like newIntent, but also sets "ischeck", which switches the toolbar action to a stocktake.
     */
    public static Intent newCheckIntent(Context context, String id , boolean isCheck) {
        if (context == null) return null;
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ischeck", isCheck);
        return intent;
    }

    /**
     * Each call resends the head request and builds a fresh adapter with four fragments, so a
     * reload rebuilds every tab.
     */
    private void loadDetail(AssetDetailHeadRequest request) {
        sendRequest(request, AssetDetailHeadResponse.class);
        FragmentPagerListAdapter adapter = new FragmentPagerListAdapter(getSupportFragmentManager());
        adapter.addFragment(AssetDetailMessageFragment.newInstance(assetId), getString(R.string.asset_detail_message));
        adapter.addFragment(AssetDetailDynamicFragment.newInstance(assetId), getString(R.string.asset_detail_dynamic));
        adapter.addFragment(AssetDetailCardFragment.newInstance(assetId), getString(R.string.asset_detail_card));
        adapter.addFragment(AssetDetailCycleFragment.newInstance(assetId), getString(R.string.asset_detail_period));
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, four, so all pages stay created while the user swipes.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void onRequestSuccess(RequestContent requestEvent, ResponseContent response) {
        super.onRequestSuccess(requestEvent, response);
        // Any successful response shows the right action and any failure hides it; both need
        // toolBar to have set yqToolbar first.
        yqToolbar.setRightTextVisbility(View.VISIBLE);
        if (requestEvent instanceof AssetDetailHeadRequest) {
            AssetDetailHeadResponse headResponse = (AssetDetailHeadResponse) response;
            // The header is bound only when the detail says "YES"; a null detail or any other
            // value shows the invalid-code message on the mask.
            if (headResponse.getDetail() != null && TextUtils.equals(headResponse.getDetail().getHaveDatas(), "YES")) {
                binding.includedToolbar.setDetail(headResponse.getDetail());
                binding.loadingMaskView.hide();
            } else {
                binding.loadingMaskView.showErrorMessage("二维码无效!");
            }
        }else if(requestEvent instanceof AssetStocktakeRequest){
            AssetStocktakeResponse re = (AssetStocktakeResponse) response;
            // Only an explicit "YES" shows a toast; any other result shows nothing.
            if(re.getDetail() != null && StringUtils.isSameNonEmpty(re.getDetail().getIsSuccess() , "YES")){
                ToastUtils.showToast("盘点成功");
            }
        }
    }

    @Override
    protected void onRequestFailed(RequestContent requestEvent, String errorCode, String message) {
        super.onRequestFailed(requestEvent, errorCode, message);
        yqToolbar.setRightTextVisbility(View.GONE);
        // Only a failed head request changes the mask; a failed stocktake only hides the right
        // action.
        if (requestEvent instanceof AssetDetailHeadRequest){
            binding.loadingMaskView.showErrorMessage("二维码无效!");
        }
    }
}
