/*
 * Presenter contract for picking a POI: it starts and stops locating, loads POIs, reacts when the
 * camera settles, validates an address and turns a PoiItem into a LocationSaveItem.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocationSaveItem;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.PoiItem;

public interface PoiSelectPresenter {
    void startLocating();

    void stopLocating();

    void loadPoiList();

    LocationSaveItem toSaveItem(PoiItem poiItem);

    boolean isValidAddress(String address);

    void onCameraChangeFinish(CameraPosition position);

    void onDestroy();
}
