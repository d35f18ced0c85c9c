/*
 * Sends requests and routes each reply to two hooks. sendRequest hands the request to
 * RequestManager; a reply whose error code is "0" goes to onRequestSuccess, while any other code
 * or a transport failure goes to onRequestFailed. Failures also remember the request and its
 * response class, so the loading mask's reload button can resend exactly that request. Setting a
 * layout styles the toolbar, hooks up the mask and locks the screen to portrait.
 */
package cn.renvetia.base;

import android.arch.lifecycle.AndroidViewModel;
import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.http.callback.AnyCodeResponseCallback;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

public class BaseYqActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseActivity {

    public FEToolbar toolbar;
    private LoadingMaskView loadingMaskView;

    /**
     * Holds the last request that failed and its response class. Both are set together after
     * onRequestFailed runs and are never cleared on success, so reload resends the most recent
     * failure.
     */
    private RequestContent failedRequest;
    private Class failedResponseClass;

    protected void initLoadingMask() {
        loadingMaskView = findViewById(R.id.loading_mask_view);
        if (loadingMaskView != null) {
            loadingMaskView.setReloadListener(new LoadingMaskView.ReloadListener() {
                @Override
                public void onReload() {
                    // Before any failure both are null, so reload does nothing.
                    if (failedRequest != null && failedResponseClass != null) {
                        sendRequest(failedRequest, failedResponseClass);
                    }
                }
            });
        }
    }

    protected void initToolbar() {
        // The variable's static type is YQToolbar, so the toolBar call below resolves to the
        // toolBar(YQToolbar) overload, not the FEToolbar one that stores the toolbar field and
        // sets the back icon.
        YQToolbar toolBar = findViewById(R.id.yq_toolBar);
        if (toolBar != null) {
            toolBar.setNavigationOnClickListener(v -> finish());
            toolBar(toolBar);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // DataBindingUtil.setContentView also goes through this method, so binding-based
        // subclasses get the toolbar, mask and portrait lock too. The lookups must come after
        // super so the views exist.
        super.setContentView(layoutResID);
        initToolbar();
        initLoadingMask();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void toolBar(FEToolbar toolBar) {
        toolbar = toolBar;
        //设置toolbar标题的颜色, 和其他属性
        toolBar.setTitleTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolBar.setBackgroundColor(getResources().getColor(R.color.yq_primary));
        toolBar.setLineVisibility(View.GONE);
        //修改返回按钮图标
        Drawable drawable = getResources().getDrawable(R.mipmap.core_icon_back).mutate();
        drawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        toolBar.setNavigationIcon(drawable);

    }

    public <T extends ResponseContent> void sendRequest(final RequestContent request, final Class<T> responseClass) {
        RequestManager.getInstance().send(request, new AnyCodeResponseCallback(responseClass) {
            @Override
            public void onCompleted(ResponseContent result) {
                super.onCompleted(result);
                // A null result is dropped with no callback, so neither hook runs and the mask
                // stays as it was.
                if(result == null){
                    return;
                }
                // TextUtils.equals accepts a null code, which then counts as a failure.
                if (TextUtils.equals("0", result.getErrorCode())) {
                    onRequestSuccess(request, result);
                } else {
                    onRequestFailed(request, result.getErrorCode(), "服务器出错");
                    // Recorded after the hook runs, so inside onRequestFailed these fields still
                    // hold the previous failure.
                    failedRequest = request;
                    failedResponseClass = responseClass;
                    FEToast.showMessage("请求失败");

                }
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                // Transport errors carry "-99" as their code and show no toast, unlike the server
                // errors above.
                onRequestFailed(request, "-99", "服务器出错");
                failedRequest = request;
                failedResponseClass = responseClass;

            }
        });
    }

    /**
     * 请求响应成功后回调，用于子类解析
     *
     * @param resp 响应
     */
    protected void onRequestSuccess(RequestContent req, ResponseContent resp) {

    }

    /**
     * 请求失败后回调，用于子类处理
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    protected void onRequestFailed(RequestContent req, String errorCode, String errorMessage) {
        // Only layouts that contain loading_mask_view get this error state; overrides should call
        // super to keep it.
        if (loadingMaskView != null) {
            loadingMaskView.showError();
        }
    }

    /**
     * 自定义 Toolbar显示的内容
     *
     */
    protected void toolBar(YQToolbar toolBar) {
        toolBar.setTitleTextColor(getResources().getColor(R.color.yq_toolbar_text_color));
        toolBar.setBackgroundColor(getResources().getColor(R.color.yq_primary));
        toolBar.setLineVisibility(View.GONE);
    }
}
