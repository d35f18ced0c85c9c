package com.amap.api.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): the points, colour and width of a line. */
public final class PolylineOptions {

    private final List<LatLng> mPoints = new ArrayList<>();
    private int mColor = Color.BLACK;
    private float mWidth = 10f;

    public PolylineOptions add(LatLng point) { mPoints.add(point); return this; }

    public PolylineOptions add(LatLng... points) { Collections.addAll(mPoints, points); return this; }

    public PolylineOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) mPoints.add(p); return this; }

    public PolylineOptions color(int color) { mColor = color; return this; }

    public PolylineOptions width(float width) { mWidth = width; return this; }

    public List<LatLng> getPoints() { return mPoints; }

    public int getColor() { return mColor; }

    public float getWidth() { return mWidth; }
}
