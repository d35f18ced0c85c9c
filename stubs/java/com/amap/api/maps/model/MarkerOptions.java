package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): how a marker looks and where it sits. */
public final class MarkerOptions {

    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    private BitmapDescriptor mIcon;
    private float mAnchorU = 0.5f;
    private float mAnchorV = 1f;
    private boolean mDraggable;
    private boolean mFlat;

    public MarkerOptions position(LatLng position) { mPosition = position; return this; }

    public MarkerOptions title(String title) { mTitle = title; return this; }

    public MarkerOptions snippet(String snippet) { mSnippet = snippet; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { mIcon = icon; return this; }

    public MarkerOptions anchor(float u, float v) { mAnchorU = u; mAnchorV = v; return this; }

    public MarkerOptions draggable(boolean draggable) { mDraggable = draggable; return this; }

    public MarkerOptions setFlat(boolean flat) { mFlat = flat; return this; }

    public LatLng getPosition() { return mPosition; }

    public String getTitle() { return mTitle; }

    public String getSnippet() { return mSnippet; }

    public BitmapDescriptor getIcon() { return mIcon; }

    public boolean isDraggable() { return mDraggable; }

    public boolean isFlat() { return mFlat; }
}
