package com.amap.api.maps.model;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): a marker on the map, with an info window showing its title and snippet. */
public final class Marker {

    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;
    private boolean mInfoWindowShown;
    private boolean mRemoved;

    public Marker(MarkerOptions options) {
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mSnippet = options.getSnippet();
    }

    public void setPosition(LatLng position) { mPosition = position; }

    public LatLng getPosition() { return mPosition; }

    public String getTitle() { return mTitle; }

    public void setTitle(String title) { mTitle = title; }

    public String getSnippet() { return mSnippet; }

    public void setSnippet(String snippet) { mSnippet = snippet; }

    /** Shows the info window, if the marker has a title or snippet to show. */
    public void showInfoWindow() { mInfoWindowShown = !mRemoved && (mTitle != null || mSnippet != null); }

    public void hideInfoWindow() { mInfoWindowShown = false; }

    public boolean isInfoWindowShown() { return mInfoWindowShown; }

    public void remove() { mRemoved = true; mInfoWindowShown = false; }
}
