package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;
import android.widget.TextView;

import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.helper.LocationChecker;

import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.bean.SignInAttendanceData;
import cn.telvobex.feep.location.bean.SignInSetAMapStyle;
import cn.telvobex.feep.location.bean.SignPoiItem;
import cn.telvobex.feep.location.contract.MapStyleListener;
import cn.telvobex.feep.location.presenter.SignInStatePresenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * A sign page: the map of the host, the address the user stands at, the sign tab page below it
 * and the sign button. Subclasses choose the tab page for the day's sign style.
 */
public abstract class SignInBaseFragment extends LocationBaseFragment implements MapStyleListener {
    protected SignInStatePresenter presenter;
    protected SignInMapBaseFragment tabFragment;
    protected LatLng latLng;
    private int mStyle;
    private LocationChecker mLocationChecker;

    /** Shows the tab page for a sign style (101 free, 102 in, 103 out) at latLng. */
    public abstract void showSignInFragment(int attendanceStyle, LatLng latLng, boolean forceLocation);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.location_sign_in_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateSearchVisibility();
    }

    /** Locates the user once, shows the address and moves the map there. */
    @Override
    protected void onLocationReady() {
        mLocationChecker = new LocationChecker(getContext());
        mLocationChecker.startLocation(new LocationChecker.LocationCallback() {
            @Override
            public void success(AMapLocation location) {
                if (getView() == null) {
                    return;
                }
                LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                String address = location.getAddress();
                onTimeAddressChanged(null, TextUtils.isEmpty(address) ? position.latitude + ", " + position.longitude : address);
                updateLatLng(position, true);
                onLocated(position);
            }

            @Override
            public void error() {
                onLocationUnavailable();
            }
        });
    }

    /** The user was located at position. */
    protected void onLocated(LatLng position) {
    }

    @Override
    protected void onLocationUnavailable() {
        if (getActivity() != null) {
            FEToast.showMessage(getString(R.string.location_null));
        }
    }

    @Override
    public void onDestroy() {
        if (mLocationChecker != null) {
            mLocationChecker.destroy();
        }
        super.onDestroy();
    }

    /** Shows or hides the place search box. */
    public void updateSearchVisibility() {
    }

    public SignInAttendanceData getSignInData() {
        return presenter.signInData(null);
    }

    /** The map style of the page: 102 for a working-hours sign, 101 otherwise. */
    public void setStyle(int style) {
        mStyle = style;
    }

    public int getStyle() {
        return mStyle;
    }

    /** The user stands at latLng now; the map follows when forced or not yet placed. */
    public void updateLatLng(LatLng latLng, boolean forceLocation) {
        boolean first = this.latLng == null;
        this.latLng = latLng;
        if (map != null && (first || forceLocation)) {
            map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
        // A tab page not yet added was created with this position.
        if (tabFragment != null && tabFragment.isAdded()) {
            tabFragment.onLatLngChanged(latLng);
        }
    }

    /** The working time to show. */
    public void updateTime(String time) {
    }

    public void updateServiceTime(LocationSignTime locationSignTime) {
    }

    /** The time and address of the user's position changed. */
    public void onTimeAddressChanged(String time, String address) {
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.sign_address)).setText(address);
        }
    }

    public void onSearchStateChanged(boolean isSearch) {
    }

    @Override
    public void onMapStyleChanged(SignInSetAMapStyle style) {
        if (map == null) {
            return;
        }
        map.clear();
        if (style.getLatLng() != null) {
            map.addMarker(new MarkerOptions().position(style.getLatLng()));
            if (style.isMoveMap()) {
                map.moveCamera(CameraUpdateFactory.changeLatLng(style.getLatLng()));
            }
        }
        if (style.getSaveLatLng() != null) {
            map.addMarker(new MarkerOptions().position(style.getSaveLatLng()));
        }
        if (style.getSignPoiItems() != null) {
            for (SignPoiItem item : style.getSignPoiItems()) {
                map.addMarker(new MarkerOptions().position(item.getLatLng()).title(item.pname));
                map.addCircle(new CircleOptions().center(item.getLatLng()).radius(style.getSignRange()));
            }
        }
    }
}
