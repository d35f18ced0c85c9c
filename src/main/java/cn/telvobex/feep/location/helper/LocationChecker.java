package cn.telvobex.feep.location.helper;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/** Checks whether the system location service is on and runs one-shot AMap location requests. */
public class LocationChecker {

    /** Result of a one-shot location request. */
    public interface LocationCallback {
        void success(AMapLocation location);

        void error();
    }

    private final Context mContext;
    private AMapLocationClient mClient;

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

    /** Locates once and reports the result to the callback. */
    public void startLocation(LocationCallback callback) {
        destroy();
        mClient = new AMapLocationClient(mContext.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        mClient.setLocationOption(option);
        mClient.setLocationListener(location -> {
            if (location != null && location.getErrorCode() == 0) {
                callback.success(location);
            } else {
                callback.error();
            }
        });
        mClient.startLocation();
    }

    public void destroy() {
        if (mClient != null) {
            mClient.stopLocation();
            mClient.onDestroy();
            mClient = null;
        }
    }
}
