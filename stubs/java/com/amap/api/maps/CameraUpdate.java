package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): a camera move: a new centre, a new zoom, or both. */
public final class CameraUpdate {

    private final LatLng mTarget;
    private final Float mZoom;

    CameraUpdate(LatLng target, Float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition applyTo(CameraPosition from) {
        return new CameraPosition(mTarget != null ? mTarget : from.target, mZoom != null ? mZoom : from.zoom, from.tilt, from.bearing);
    }
}
