/*
 * Chooses the place a user signs at and shows its title and address. getItem tries a saved place
 * given at creation, then the cached current place, then the day's sign point, and getDistance
 * measures from that place. Pages made through bind carry sign data. Pages made through Factory
 * carry only a position and a ready callback, so they fall back to the cached place or none. The
 * view is filled once in onActivityCreated, and the callback runs after that.
 */
package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignInAttendanceData;
import cn.telvobex.feep.location.bean.SignInFragmentData;
import cn.telvobex.feep.location.contract.MapStyleListener;
import cn.telvobex.feep.location.util.LocationCache;
import cn.telvobex.feep.location.util.MapDistanceUtil;

import com.amap.api.maps.model.LatLng;
import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * The place the user signs at (the chosen saved place, or the day's sign point), with its
 * distance from the user.
 */
public class SignInPlaceListFragment extends Fragment {

    /** Creates the custom-place page of the default sign tabs. */
    public static final Factory FACTORY = new Factory();

    public static class Factory {
        /** onPlaceReady runs once the page shows its place. */
        public SignInPlaceListFragment create(LatLng latLng, MapStyleListener listener, Runnable onPlaceReady) {
            // Sign data and saved place stay null here, so getItem can only return the cached
            // current place or null.
            SignInPlaceListFragment fragment = new SignInPlaceListFragment();
            fragment.mLatLng = latLng;
            fragment.mOnPlaceReady = onPlaceReady;
            return fragment;
        }
    }

    public static SignInPlaceListFragment create(SignInFragmentData data) {
        SignInPlaceListFragment fragment = new SignInPlaceListFragment();
        fragment.bind(data);
        return fragment;
    }

    protected LatLng mLatLng;
    protected SignInAttendanceData mSignData;
    private LocationSaveItem mSaveItem;
    private Runnable mOnPlaceReady;
    private int mStyle;
    private int mPosition;

    /**
     * Copies only the position, sign data and saved place from data.
     */
    protected void bind(SignInFragmentData data) {
        mLatLng = data.getLatLng();
        mSignData = data.getSignData();
        mSaveItem = data.getSaveItem();
    }

    /** The place signed at: the given or chosen saved place, else the day's sign point, else none. */
    public LocationSaveItem getItem() {
        // A saved place given at creation wins over the cache and over the sign point.
        if (mSaveItem != null) {
            return mSaveItem;
        }
        if (LocationCache.getCurrentItem() != null) {
            return LocationCache.getCurrentItem();
        }
        if (mSignData != null && mSignData.latLng != null) {
            // Built anew on each call from the sign point's name, address and coordinates. Changes
            // made to the returned item are not kept.
            LocationSaveItem item = new LocationSaveItem();
            item.title = mSignData.pname;
            item.content = mSignData.paddress;
            item.Latitude = mSignData.latLng.latitude;
            item.Longitude = mSignData.latLng.longitude;
            return item;
        }
        return null;
    }

    /** Metres from latLng to the place; -1 without a place. */
    public double getDistance(LatLng latLng) {
        LocationSaveItem item = getItem();
        // -1 stands for "no place", so a test such as distance > 50 comes out false for it.
        return item == null ? -1 : MapDistanceUtil.distance(latLng, item.getLatLng());
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public void notifyPosition(int position) {
        mPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.location_sign_place_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read once here. Later changes to the cached place do not update the shown text.
        LocationSaveItem item = getItem();
        View view = getView();
        ((TextView) view.findViewById(R.id.place_title)).setText(item == null ? getString(R.string.location_sign_no_place) : item.title);
        ((TextView) view.findViewById(R.id.place_content)).setText(item == null ? "" : item.content);
        // Runs only after the title and content are set, so the callback sees a filled page.
        if (mOnPlaceReady != null) {
            mOnPlaceReady.run();
        }
    }
}
