/*
 * View contract for a track map. It lists persons and locus dates, draws one person's points in a
 * given color string, and shows a title or a message. It toggles progress, panel, route, track,
 * search and marker visibility. It also exposes AMap drawing calls (clear, add marker, add
 * polyline, move camera), so the code that builds MarkerOptions, PolylineOptions and CameraUpdate
 * objects does not need to hold the map itself.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface LocusMapView {
    void showPersonList(List<LocusPersonLists> personList);

    void showLocusDates(List<LocusDates> dates);

    void showPersonLocus(List<LocusPersonLists> pointList, String color);

    void showTitle(String title);

    void showMessage(String msg);

    void setProgressVisible(boolean visible);

    void setPanelVisible(boolean visible);

    void setRouteVisible(boolean visible);

    void setTrackVisible(boolean visible);

    void setSearchVisible(boolean visible);

    void setMarkerVisible(boolean visible);

    void clearMap();

    void addMarker(MarkerOptions markerOptions);

    void addPolyline(PolylineOptions polylineOptions);

    void moveCamera(CameraUpdate cameraUpdate);
}
