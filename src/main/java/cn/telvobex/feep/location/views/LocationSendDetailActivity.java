/*
 * Shows, on a map, a location passed in the intent extras, along with a name and address, and can
 * also track the device's own position. configureMapUi adds a flat own-position marker and sets
 * zoom 14. startLocation and onLocationReady both call showNetworkRetryTip. On its first
 * successful run, showNetworkRetryTip reads the extras, fills the text views, stores latLng, drops
 * a destination marker and jumps the camera there. Tapping the my-location icon asks
 * LocationChecker for a fix, and its success callback moves the own-position marker and animates
 * the camera to it.
 */
package cn.telvobex.feep.location.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.shared.core.app.lifecycle.ActivityCleaner;
import lib.common.base.stats.page.PageStatistics;

import cn.telvobex.feep.core.common.utils.BitmapUtil;
import cn.telvobex.feep.core.common.utils.PixelUtil;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.location.helper.LocationChecker;
import cn.squirtlez.frouter.annotations.RequestExtras;
import cn.squirtlez.frouter.annotations.Route;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.telvobex.lizhu.WisdomParkPDA.R;

@Route("/location/detail")
@RequestExtras({"latitude", "longitude", "address", "name", "title"})
public class LocationSendDetailActivity extends BaseLocationActivity implements LocationChecker.LocationCallback {

    private TextView userNameView;
    private TextView addressView;
    private LinearLayout detailLayout;

    // Stays null until the extras have been read; once set, showNetworkRetryTip only re-centers on
    // it instead of rebuilding the marker and text.
    private LatLng latLng;
    private ImageView myLocationView;
    // Created in configureMapUi, so it stays null if the map was not ready there.
    private Marker myLocationMarker;
    private LocationChecker locationChecker;

    // The camera still animates to the new fix even when no own-position marker exists.
    private void updateMarkerPosition(LatLng position) {
        if (myLocationMarker != null) {
            myLocationMarker.setPosition(position);
        }

        animateToLocation(position);
    }

    private void showLocation(LatLng latLng) {
        // Checks the field rather than the parameter; the one caller assigns the field just
        // before, so both hold the same point.
        if (this.latLng == null) {
            return;
        }

        addMarker(latLng);
        moveCamera(latLng);
    }

    @Override
    protected void startLocation() {
        showNetworkRetryTip();
    }

    // Jumps without animation, and any exception from the map call is printed and swallowed so the
    // screen keeps running.
    public void moveCamera(LatLng latLng) {
        try {
            if (map == null) {
                return;
            }

            map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLocationReady() {
        showNetworkRetryTip();
    }


    @Override
    public void configureMapUi() {
        super.configureMapUi();
        if (map == null) {
            return;
        }

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.draggable(false);// 不设置成可拖动
        markerOption.setFlat(true);
        // The icon is decoded from resources and scaled by BitmapUtil.fitBitmap to the size
        // PixelUtil.pxToDip gives for 260.
        Bitmap bmp = BitmapUtil.fitBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yzx_icon_yourself_lication), PixelUtil.pxToDip(260.0F));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bmp));
        myLocationMarker = map.addMarker(markerOption);
        // Only the zoom is set here; the later changeLatLng updates keep this zoom and only move
        // the center.
        map.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    @Override
    public void bindData() {
        super.bindData();
        locationChecker = new LocationChecker(this);

        toolbar.setTitle(com.hyphenate.chatui.R.string.location_message);
        toolbar.setRightTextColor(getResources().getColor(com.hyphenate.chatui.R.color.app_icon_bg));
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Depends on bindData having created locationChecker first, otherwise the click hits null.
        myLocationView.setOnClickListener(view -> locationChecker.startLocation(this));
        // Tapping the detail panel re-runs showNetworkRetryTip, which by then normally just
        // animates back to the shown location.
        detailLayout.setOnClickListener(view -> showNetworkRetryTip());
    }

    @Override
    public void bindView() {
        super.bindView();
        myLocationView = (ImageView) findViewById(R.id.iv_my_location);

        userNameView = (TextView) findViewById(R.id.detail_userName);
        addressView = (TextView) findViewById(R.id.detail_address);
        detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
    }

    // Shows the location passed in the intent extras, or re-centers on it once known
    public void showNetworkRetryTip() {
        // This early return keeps repeated calls from adding another destination marker each time.
        if (latLng != null) {
            animateToLocation(latLng);
            return;
        }

        Bundle extras = null;
        if (getIntent() != null) {
            extras = getIntent().getExtras();
        }

        if (extras == null) {
            return;
        }

        // Bundle.getDouble returns 0.0 for a missing key, so absent coordinates give the point (0,
        // 0).
        Double latitude = extras.getDouble("latitude");
        Double longitude = extras.getDouble("longitude");
        String address = extras.getString("address");
        String title = extras.getString("title");
        String message = extras.getString("name");

        if (!TextUtils.isEmpty(message)) {
            userNameView.setText(message);
        }

        // The text is set when at least one of address or title is non-empty, and the two are
        // joined with no separator.
        if (!(TextUtils.isEmpty(address) && TextUtils.isEmpty(title))) {
            String detaiAddress = address + title;
            addressView.setText(detaiAddress);
        }

        // Assigned before showLocation runs, because that method returns early while the field is
        // null.
        latLng = new LatLng(latitude, longitude);

        showLocation(latLng);
    }

    public void addMarker(LatLng myLatlng) {
        if (map == null) {
            return;
        }

        MarkerOptions markOptions = new MarkerOptions();
        markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.location_marker)));
        markOptions.setFlat(true);
        // Places the icon's horizontal center, 80% of the way down, on the coordinate.
        markOptions.anchor(0.5f, 0.8f);
        // The returned marker is not kept, so every call leaves one more marker on the map.
        map.addMarker(markOptions).setPosition(myLatlng);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_detail);
    }

    @Override
    protected void onDestroy() {
        ActivityCleaner.release();
        super.onDestroy();

        // The checker is null if bindData never ran, which the check here handles.
        if (locationChecker != null) {
            locationChecker.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name "LocationChoose".
        PageStatistics.onPageEnd(this, "LocationChoose");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result on to PermissionHelper after the base class has handled it.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatistics.onPageStart(this, "LocationChoose");
    }

    @Override
    public void success(AMapLocation aMapLocation) {
        // A null fix is ignored, so the marker and camera stay where they were.
        if (aMapLocation == null) {
            return;
        }

        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        updateMarkerPosition(latLng);
    }

    public void animateToLocation(LatLng latLng) {
        if (map == null) {
            return;
        }

        // Unlike moveCamera, this animates the move and does not catch exceptions.
        map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    @Override
    public void error() {

    }
}
