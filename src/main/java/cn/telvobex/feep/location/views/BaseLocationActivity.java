/*
 * Abstract base for map screens that show an AMap texture map fragment and drive location through
 * GpsChecker and a fine-location permission request. GpsChecker is created in onCreate, started in
 * bindData and stopped in onDestroy. bindView configures the map and pings the network on a worker
 * thread, posting a retry tip to the main thread on failure. A granted permission leads to
 * startLocation, and a successful GPS status change leads to onLocationReady; subclasses implement
 * both.
 */
package cn.telvobex.feep.location.views;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.renvetia.util.LoadingDialog;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.NetworkUtil;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.helper.GpsChecker;
import cn.telvobex.feep.location.helper.LocationChecker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapFragment;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 地图的基本Activity
 */
public abstract class BaseLocationActivity extends BaseActivity implements GpsChecker.GpsCheckCallback {

    /**
     * Bound to the main looper so the network check's background thread can post UI work such as
     * the toast back onto the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    protected AMap map;
    protected FEToolbar toolbar;

    /**
     * Set in onCreate, so bindData, onLocationPermissionGranted and onDestroy all rely on onCreate
     * having run first.
     */
    private GpsChecker presenter;

    // 地图初始化UI
    protected void configureMapUi() {
        if (map == null) {
            return;
        }

        // UI设置
        // 不显示定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // 不支持旋转手势
        map.getUiSettings().setRotateGesturesEnabled(false);
        // 不显示放大缩小按钮
        map.getUiSettings().setZoomControlsEnabled(false);
        // 支持手势
        map.getUiSettings().setScrollGesturesEnabled(true);
        // 缩放手势支持
        map.getUiSettings().setZoomGesturesEnabled(true);
        // 设置地图倾斜手势
        map.getUiSettings().setTiltGesturesEnabled(true);
        // 显示比例尺
        map.getUiSettings().setScaleControlsEnabled(true);
        // 设置地图缩放级别
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GpsChecker(this);
    }

    @Override
    public void bindData() {
        super.bindData();
        presenter.start();

        // 检测定位权限
        PermissionHelper.PermissionRequestBuilder requestBuilder = PermissionHelper.with(this);
        requestBuilder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        requestBuilder.rationale(getResources().getString(R.string.permission_rationale_location));
        // Must equal the value in the PermissionGranted annotation on onLocationPermissionGranted,
        // which is how the grant is routed to that method.
        requestBuilder.requestCode(114);
        requestBuilder.request();
    }

    /**
     * 1、初始化地图中的一些UI信息
     * 2、检测网络，不可用时提示重试
     */
    @Override
    public void bindView() {
        super.bindView();
        TextureMapFragment textureMapFragment = (TextureMapFragment) getFragmentManager().findFragmentById(R.id.texture_map_fragment);
        // configureMapUi returns early if this is null, leaving the default map UI.
        map = textureMapFragment.getMap();
        configureMapUi();

        // 检测网络
        new Thread(() -> {
            // The ping runs off the main thread; only a failed ping posts the tip, and success
            // does nothing.
            boolean network = NetworkUtil.ping();
            if (!network) {
                if (handler != null) {
                    handler.post(this::showNetworkRetryTip);
                }
            }
        }).start();
    }

    @Override
    public void onGpsStatusChanged(boolean success) {
        // A false status is ignored, so onLocationReady runs only after GPS reports success.
        if (success) {
            onLocationReady();
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onBackPressed() {
        // 退出前清理地图
        if (map != null) {
            // Clears map overlays before the default back handling and the explicit finish.
            map.clear();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    public void onLocationError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
    }

    @PermissionGranted(114)
    public void onLocationPermissionGranted() {
        // When GPS is off the dialog is shown and startLocation still runs; the isBlocked check,
        // which skips startLocation, applies only when GPS is on.
        if (!presenter.isGpsEnabled()) {
            presenter.showOpenGpsDialog(getString(R.string.lbl_text_open_setting_gps));
        } else if (LocationChecker.isBlocked(this)) {
            return;
        }
        // 开始启动自己的定位
        startLocation();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
    }

    /**
     * 展示重试网络的提示信息
     */
    private void showNetworkRetryTip() {
        // The posted runnable can arrive after the activity began finishing, so it stops there.
        if (isFinishing()) {
            return;
        }

        // Dismisses any loading dialog so it does not stay up while the retry message is shown.
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismissQuietly();
        }

        FEToast.showMessage(getResources().getString(R.string.lbl_retry_network_connection));
    }

    /**
     * 定位准备好之后
     */
    protected abstract void onLocationReady();

    protected abstract void startLocation();
}
