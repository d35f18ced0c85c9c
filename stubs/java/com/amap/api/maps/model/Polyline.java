package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): a line on the map. */
public final class Polyline {

    private final PolylineOptions mOptions;

    public Polyline(PolylineOptions options) {
        mOptions = options;
    }

    public List<LatLng> getPoints() {
        return mOptions.getPoints();
    }

    public int getColor() {
        return mOptions.getColor();
    }

    public float getWidth() {
        return mOptions.getWidth();
    }
}
