package cn.telvobex.feep.location.helper;

import android.content.Context;
import android.location.LocationManager;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

/** Checks whether the system location service is on and runs one-shot location requests. */
public class LocationChecker {

    /** Result of a one-shot location request. */
    public interface LocationCallback {
        void success(AMapLocation location);

        void error();
    }

    private final Context mContext;
    private LocationListener mListener;

    public LocationChecker(Context context) {
        mContext = context;
    }

    /** True when the GPS or network location provider is enabled. */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** True when location cannot be used because the location service is off. */
    public static boolean isBlocked(Context context) {
        return !isLocationServiceEnabled(context);
    }

    /**
     * Locates once through the system's GPS or network provider (the AMap client answers only on a
     * device with AMap's servers) and reports the result to the callback.
     */
    public void startLocation(LocationCallback callback) {
        destroy();
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        String provider = lm == null ? null
                : lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            callback.error();
            return;
        }
        try {
            Location last = lm.getLastKnownLocation(provider);
            if (last != null) {
                callback.success(new AMapLocation(last));
                return;
            }
            mListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    mListener = null;
                    callback.success(new AMapLocation(location));
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            lm.requestSingleUpdate(provider, mListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            callback.error();
        }
    }

    public void destroy() {
        if (mListener != null) {
            LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            lm.removeUpdates(mListener);
            mListener = null;
        }
    }
}
