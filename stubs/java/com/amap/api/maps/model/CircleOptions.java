package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): the centre and radius (metres) of a circle. */
public final class CircleOptions {

    private LatLng mCenter;
    private double mRadius;

    public CircleOptions center(LatLng center) { mCenter = center; return this; }

    public CircleOptions radius(double radius) { mRadius = radius; return this; }

    public LatLng getCenter() { return mCenter; }

    public double getRadius() { return mRadius; }
}
