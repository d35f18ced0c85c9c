/*
 * Only stores the flags; AMap's setters also change the live map's controls and gestures.
 */
package com.amap.api.maps;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): the map's control and gesture switches. */
public class UiSettings {

    private boolean mScaleControls, mZoomControls = true, mMyLocationButton, mScrollGestures = true,
            mZoomGestures = true, mTiltGestures = true, mRotateGestures = true;

    public void setScaleControlsEnabled(boolean enabled) { mScaleControls = enabled; }

    public void setZoomControlsEnabled(boolean enabled) { mZoomControls = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { mMyLocationButton = enabled; }

    public void setScrollGesturesEnabled(boolean enabled) { mScrollGestures = enabled; }

    public void setZoomGesturesEnabled(boolean enabled) { mZoomGestures = enabled; }

    public void setTiltGesturesEnabled(boolean enabled) { mTiltGestures = enabled; }

    public void setRotateGesturesEnabled(boolean enabled) { mRotateGestures = enabled; }

    public boolean isScaleControlsEnabled() { return mScaleControls; }

    public boolean isZoomControlsEnabled() { return mZoomControls; }

    public boolean isScrollGesturesEnabled() { return mScrollGestures; }
}
