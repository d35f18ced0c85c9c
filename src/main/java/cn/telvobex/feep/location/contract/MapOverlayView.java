/*
 * A smaller overlay version of the map contract: it shows persons on an overlay and takes AMap
 * markers, polylines and camera updates to draw them.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocusPersonLists;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface MapOverlayView {
    void showOverlayPersons(List<LocusPersonLists> personList);

    void addOverlayMarker(MarkerOptions markerOptions);

    void addOverlayPolyline(PolylineOptions polylineOptions);

    void moveOverlayCamera(CameraUpdate cameraUpdate);
}
