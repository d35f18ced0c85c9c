package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): a marker image: a bitmap, or the default pin in a hue. */
public final class BitmapDescriptor {

    private final Bitmap mBitmap;
    private final float mHue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        mBitmap = bitmap;
        mHue = hue;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public float getHue() {
        return mHue;
    }
}
