/*
 * Shows one mall item's detail: image, title, current and struck-through original price, stock and
 * an HTML description page. From there the user can add a chosen quantity to the cart or go on to
 * buy. bindData takes the goods id from the "id" extra and calls loadDetail. loadDetail fills the
 * views, keeps the returned id, title and stock in fields, and builds a new WebView for the
 * description. Those fields feed the add-to-cart dialog and the carAdd request, while
 * DetailWebViewClient swaps the loading mask for the web content when the page finishes.
 * Pull-to-refresh repeats loadDetail, and onDestroy tears down the WebView.
 */
package cn.telvobex.feep.shopmall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.util.LoadingDialog;

import app.util.StringUtils;
import cn.telvobex.android.library.view.CountLayout;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import ui.image.GlideImageLoader;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.util.FinishActivityManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 描述: 商城商品详情页
 */
public class GoodsDetailActivity extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    private ImageView goodsImage;
    private TextView titleView;
    private TextView sellInfoView;
    private TextView originalPriceView;
    private TextView stockView;
    private TextView buyButton;
    private TextView addButton;
    private RelativeLayout webViewContainer;
    private LoadingMaskView loadingMask;
    private WebView webView;

    /**
     * Id received from the caller. It is used to fetch the detail and is passed on unchanged to
     * IntegralExchangeActivity.
     */
    private String goodsId;
    /**
     * Id as returned in the detail response. carAdd sends this value, not goodsId, as goods_num,
     * so adding to the cart relies on a detail load having completed first.
     */
    private String goodsNum;
    /**
     * Title from the last detail response, shown in the quantity dialog.
     */
    private String goodsTitle;
    /**
     * Stock from the last detail response, given to the quantity dialog as its maximum. It stays 0
     * until a detail has loaded.
     */
    private int stockNum = 0;

    /**
     * Sends a carAdd request for goodsNum with the quantity as a string and the signed-in user's
     * id. On success the server's return message is shown as a toast; on failure the loading
     * dialog is closed and no message is shown.
     */
    private void addToCart(String sum) {
        LoadingDialog.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("carAdd");
        request.setGoods_num(goodsNum);
        request.setTake_sum(sum);
        request.setOauserid(CoreZygote.getUserInfo().getUserId());

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<SwitchboardServiceResponse>(this) {

            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * Fetches the detail for goodsId with the "getIntegralGoodsDetail" request. Both callbacks
     * close the loading dialog and stop the refresh spinner, so this method serves both the first
     * load and pull-to-refresh.
     */
    private void loadDetail() {
        LoadingDialog.show(this);

        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("getIntegralGoodsDetail");
        request.setGood_id(goodsId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<SwitchboardServiceResponse>(this) {

            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingDialog.dismissQuietly();
                refreshLayout.setRefreshing(false);
                GlideImageLoader.loadImageSafely(GoodsDetailActivity.this, goodsImage, response.getImgs());
                // The original price gets a strike-through and a translucent black colour through
                // the view's own paint. setFlags replaces every paint flag with the strike-through
                // flag alone.
                TextPaint p = originalPriceView.getPaint();
                p.setColor(Color.parseColor("#40000000"));
                p.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                goodsNum = response.getId();
                goodsTitle = response.getTitle();
                titleView.setText(response.getTitle());
                // The current price goes through StringUtils.formatYuan, while the original price
                // is shown as returned with a 元 suffix.
                sellInfoView.setText("现价¥" + StringUtils.formatYuan(response.getNeedPrice()));
                originalPriceView.setText("原价¥" + response.getSumPrice() + "元");
                stockView.setText("剩余" + response.getStock_num() + "份");
                stockNum = response.getStock_num();

                // Each load removes the previous WebView from the container and hides the
                // container behind the loading mask. DetailWebViewClient shows the container again
                // once the new page finishes.
                webViewContainer.removeAllViews();
                webViewContainer.setVisibility(View.GONE);
                loadingMask.showLoading();

                // A new WebView is created on the application context on every load. The field
                // keeps only the newest one, which onDestroy destroys.
                webView = new WebView(getApplicationContext());
                setupWebView(webView);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                webViewContainer.addView(webView, params);
                webView.loadUrl(response.getContentUrl());

                // Zero or negative stock marks the item sold out and disables both buy and
                // add-to-cart. Otherwise both are enabled again, so a refresh can switch the state
                // either way.
                if (response.getStock_num() <= 0) {
                    buyButton.setText("已售罄");
                    buyButton.setEnabled(false);
                    addButton.setEnabled(false);
                } else {
                    buyButton.setText("立即购买");
                    buyButton.setEnabled(true);
                    addButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                refreshLayout.setRefreshing(false);
                FEToast.showMessage("网络异常!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindData() {
        goodsId = getIntent().getStringExtra("id");
        loadDetail();
    }

    @Override
    public void bindListener() {
        refreshLayout.setOnRefreshListener(() -> loadDetail());

        // Buying hands the caller's goodsId, not the server-returned goodsNum, to
        // IntegralExchangeActivity.
        buyButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, IntegralExchangeActivity.class);
            intent.putExtra("id", goodsId);
            startActivity(intent);
        });

        // A fresh quantity layout is inflated on each tap. Its CountLayout gets stockNum as its
        // maximum and its title shows goodsTitle. Confirming turns the chosen count into the
        // string that addToCart sends.
        addButton.setOnClickListener(view -> {
            View v = View.inflate(this, R.layout.add_shop_car_view, null);
            CountLayout countLayout = (CountLayout) v.findViewById(R.id.count_layout);
            TextView titleView = (TextView) v.findViewById(R.id.tv_goods_title);
            countLayout.setMaxCount(stockNum);
            titleView.setText(goodsTitle);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("选择数量");
            builder.customView(v, true);
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> addToCart(String.valueOf(countLayout.getCount())));
            builder.show();
        });
    }

    @Override
    public void bindView() {
        // The refresh layout id comes from the chat UI resource class; the other ids come from the
        // app's own R.
        refreshLayout = (SwipeRefreshLayout) findViewById(com.hyphenate.chatui.R.id.swipeRefreshLayout);
        goodsImage = (ImageView) findViewById(R.id.iv_goods_img);
        titleView = (TextView) findViewById(R.id.tv_goods_title);
        sellInfoView = (TextView) findViewById(R.id.tv_sell_info);
        originalPriceView = (TextView) findViewById(R.id.tv_sum_price);
        stockView = (TextView) findViewById(R.id.tv_quantity);
        buyButton = (TextView) findViewById(R.id.ok_btn);
        addButton = (TextView) findViewById(R.id.add_btn);
        webViewContainer = (RelativeLayout) findViewById(R.id.web_view_warp);
        loadingMask = (LoadingMaskView) findViewById(R.id.web_view_loading_mask);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_goods_detail_view);
        FinishActivityManager.getInstance().addActivity(this);
    }

    /**
     * The container is emptied and the WebView destroyed after the base teardown. The null check
     * covers a screen closed before any detail loaded, and nulling the field prevents a second
     * destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        webViewContainer.removeAllViews();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Sets up the toolbar that BaseActivity hands in: a black title in the light style, with a
     * cart action on the right that opens ShopCarListActivity.
     */
    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("商品详情");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightText("购物车");
        toolbar.setRightTextClickListener(view -> openShopCart());
    }

    private void openShopCart() {
        Intent intent = new Intent(this, ShopCarListActivity.class);
        startActivity(intent);
    }

    /**
     * Turns on JavaScript for the description page and sends page events to DetailWebViewClient.
     * clearCache(true) also clears disk files, so each load fetches fresh content.
     */
    @SuppressLint("JavascriptInterface")
    private void setupWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DetailWebViewClient());
        webView.clearCache(true);
    }

    /**
     * Links page events to the loading mask. A finished page hides the mask and shows the
     * container; a load error shows the mask's error state and leaves the container as it was.
     */
    public class DetailWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingMask.hide();
            webViewContainer.setVisibility(View.VISIBLE);
        }

        @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadingMask.showError();
        }
    }
}
