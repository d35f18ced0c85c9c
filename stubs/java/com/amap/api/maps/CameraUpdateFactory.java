package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Moves the centre, keeping the zoom. */
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /** Sets the zoom, keeping the centre. */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
