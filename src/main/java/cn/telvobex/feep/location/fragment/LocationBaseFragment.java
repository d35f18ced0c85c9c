/*
 * Base fragment for AMap screens. Once the activity exists, it creates a GpsChecker, takes the map
 * from the activity's TextureMapFragment, applies zoom and gesture defaults, and pings the network
 * on a background thread. It then starts GPS watching and requests fine location permission.
 * Subclasses implement onLocationReady and onLocationUnavailable: the permission-grant path
 * decides whether the first is called, and GPS being switched off calls the second.
 * locationPresenter is created in onActivityCreated and used by bindData, the grant handler and
 * onDestroy, so all of these depend on that step having run.
 */
package cn.telvobex.feep.location.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.util.LoadingHint;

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

public abstract class LocationBaseFragment extends Fragment implements GpsChecker.GpsCheckCallback {
    /**
     * Set by initMap; stays null if the activity was missing or finishing then, which setupMapUi
     * guards against.
     */
    protected AMap map;
    /**
     * Bound to the main looper, so the toast posted from the ping thread runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * GpsChecker that reports back to this fragment through GpsCheckCallback; created in
     * onActivityCreated before bindData starts it.
     */
    private GpsChecker locationPresenter;

    /**
     * Runs on the main thread through handler. It returns early when the activity is gone or
     * finishing, because getResources needs an attached fragment. It hides any LoadingHint first,
     * so the toast is not left behind a spinner.
     */
    private void showNetworkErrorToast() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (LoadingHint.isShowing()) {
            LoadingHint.hide();
        }
        FEToast.showMessage(getResources().getString(R.string.lbl_retry_network_connection));
    }

    public void initMap() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Uses the activity's platform FragmentManager, not the support one, which matches
        // TextureMapFragment's type; if the layout lacks this id, the lookup gives null and getMap
        // throws.
        TextureMapFragment mapFragment = (TextureMapFragment) getActivity().getFragmentManager().findFragmentById(R.id.texture_map_fragment);
        map = mapFragment.getMap();
        setupMapUi();

        // NetworkUtil.ping runs on a new thread to stay off the main thread; a true result returns
        // quietly, a false one posts the error toast back through handler.
        new Thread(() -> {
            if (NetworkUtil.ping()) {
                return;
            }

            if (handler != null) {
                handler.post(this::showNetworkErrorToast);
            }
        }).start();
    }

    /**
     * Subclasses may override these defaults; nothing happens while map is null.
     */
    protected void setupMapUi() {
        if (map == null) {
            return;
        }

        map.getUiSettings().setMyLocationButtonEnabled(false);//隐藏原始高德定位按钮
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setScrollGesturesEnabled(true);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(true);
        map.getUiSettings().setScaleControlsEnabled(true);//设置比例尺
        // moveCamera applies zoom level 16 at once, without animation.
        map.moveCamera(CameraUpdateFactory.zoomTo(16f));
    }

    public void bindData() {
        locationPresenter.start();
        PermissionHelper.PermissionRequestBuilder permissionBuilder = PermissionHelper.with(this);
        permissionBuilder.permissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        permissionBuilder.rationale(getResources().getString(R.string.permission_rationale_location));
        permissionBuilder.requestCode(114);
        permissionBuilder.request();
    }

    public void bindListener() {

    }

    @Override
    public void onGpsStatusChanged(boolean isOpen) {
        // Only the switch to off is handled; turning GPS on does not call onLocationReady here.
        if(!isOpen){
            onLocationUnavailable();
        }

    }

    protected abstract void onLocationReady();

    protected abstract void onLocationUnavailable();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The checker must exist before bindData starts it; initMap can reach the activity because
        // it is attached by now.
        locationPresenter = new GpsChecker(getContext(), this);
        initMap();
        bindData();
        bindListener();
    }

    /**
     * Returns the base Fragment's view, which is null, so subclasses supply their own layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the GpsChecker that bindData started.
        locationPresenter.stop();
    }

    /**
     * Called through PermissionHelper for request code 114. With GPS off, it shows the open-GPS
     * dialog and still falls through to onLocationReady. With GPS on, it skips onLocationReady
     * only when LocationChecker.isBlocked returns true.
     */
    @PermissionGranted(114)
    public void onLocationPermissionGranted() {
        if(!locationPresenter.isGpsEnabled()){
            locationPresenter.showOpenGpsDialog(getString(R.string.lbl_text_open_setting_gps));
        } else if(LocationChecker.isBlocked(getContext())){
            return;
        }

        onLocationReady();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionHelper, which routes request code 114 to the annotated
        // handler above.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * GpsCheckCallback hooks for dialog dismissal and tip confirmation; they are empty here, so
     * these events do nothing unless a subclass overrides them.
     */
    @Override
    public void onDismiss() {

    }

    @Override
    public void onTipConfirm() {

    }
}
