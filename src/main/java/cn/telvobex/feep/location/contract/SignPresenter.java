/*
 * Presenter contract for signing. It exposes the sign rules: forced flag, photo requirement,
 * allowed range around a LatLng, type, style, and working-time checks. It also turns a time
 * difference into text. SignCallback reports the start, the finish, the result and whether signing
 * is enabled.
 */
package cn.telvobex.feep.location.contract;

import com.amap.api.maps.model.LatLng;

public interface SignPresenter {
    String getForced();

    void requestWQT(int requestCode);

    boolean isPhotoSign();

    void setCanReport(boolean canReport);

    boolean isCanReport();

    int signRange();

    LatLng signLatLng();

    String getType();

    boolean isWorkingTimeNull();

    boolean hasTimes();

    int getStyle();

    String distanceSignTime(long timeDiff);

    String getEndWorkingSignTime();

    void setResponseSignStyle();

    interface SignCallback {
        void onSignStart();

        void onSignFinish();

        void onSignResult(String reporter, boolean success);

        void setSignEnabled(boolean enabled);
    }
}
