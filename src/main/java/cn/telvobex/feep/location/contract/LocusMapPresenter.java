package cn.telvobex.feep.location.contract;

import com.amap.api.maps.model.Marker;

/** The staff-track map's presenter: date and person choice, playback along the track, info window. */
public interface LocusMapPresenter {
    void onDestroy();

    void showEmptyToast();

    void resetPlayback();

    void playBackward();

    void playForward();

    void hideInfoWindow();

    String getUserPhone();

    String getUserName();

    void onDateSelected(int groupPosition);

    void setInfoMarker(Marker marker);

    void onPersonSelected(int position);
}
