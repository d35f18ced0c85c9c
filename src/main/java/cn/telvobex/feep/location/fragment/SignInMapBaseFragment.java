package cn.telvobex.feep.location.fragment;

import android.support.v4.app.Fragment;

import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignPoiItem;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * A sign tab page over the map: it holds the nearby-points page and the place page, and is told
 * when the user's position or the chosen point changes.
 */
public class SignInMapBaseFragment extends Fragment {
    protected NearbyFragmentBase mFragmentNearby;
    protected SignInPlaceListFragment mFragmentPlace;
    private int mPlaceStyle;
    private int mPosition;

    public NearbyFragmentBase getNearbyFragment() {
        return mFragmentNearby;
    }

    public void setNearbyFragment(NearbyFragmentBase fragment) {
        mFragmentNearby = fragment;
    }

    public SignInPlaceListFragment getAttendanceFragment() {
        return mFragmentPlace;
    }

    public void setAttendanceFragment(SignInPlaceListFragment fragment) {
        mFragmentPlace = fragment;
    }

    public SignInPlaceListFragment getFragmentPlace() {
        return mFragmentPlace;
    }

    public void setFragmentPlace(SignInPlaceListFragment fragment) {
        mFragmentPlace = fragment;
    }

    /** The place signed at, if the page has one. */
    public LocationSaveItem getItem() {
        return mFragmentPlace == null ? null : mFragmentPlace.getItem();
    }

    /** The nearby point the user picked. */
    public void notifyPosition(int position) {
        mPosition = position;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    /** The map style of the place page. */
    public void setPlaceStyle(int style) {
        mPlaceStyle = style;
    }

    /** New nearby points arrived. */
    public void refreshListData(List<? extends SignPoiItem> items) {
    }

    /** The user's position changed. */
    public void onLatLngChanged(LatLng latLng) {
    }
}
