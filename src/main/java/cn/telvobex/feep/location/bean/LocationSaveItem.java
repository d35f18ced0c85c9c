/*
 * Holds one saved place: its title, text, coordinates, POI id and checked state. Equality compares
 * only the POI id and the checked flag.
 */
package cn.telvobex.feep.location.bean;

import com.amap.api.maps.model.LatLng;

public class LocationSaveItem {
    public String title;
    public String content;
    public double Longitude; // 经度
    public double Latitude;//纬度
    public boolean isCheck;
    public String poiId;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LocationSaveItem) {
            LocationSaveItem item = (LocationSaveItem) obj;
            return (poiId == null ? item.poiId == null : poiId.equals(item.poiId)) && isCheck == item.isCheck;
        }
        return false;
    }

    public LatLng getLatLng() {
        // LatLng takes latitude first, the reverse of the field order.
        return new LatLng(Latitude, Longitude);
    }
}
