package cn.telvobex.feep.location.bean;

import com.amap.api.maps.model.LatLng;

/** A point one may sign at: name, address, position and the allowed range in metres. */
public class SignPoiItem {
    public String pname;
    public String paddress;
    public double latitude;
    public double longitude;
    public int range;

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
