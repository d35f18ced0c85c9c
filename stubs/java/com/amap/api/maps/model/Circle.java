package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): a circle on the map. */
public final class Circle {

    private final CircleOptions mOptions;

    public Circle(CircleOptions options) {
        mOptions = options;
    }

    public LatLng getCenter() {
        return mOptions.getCenter();
    }

    public double getRadius() {
        return mOptions.getRadius();
    }
}
