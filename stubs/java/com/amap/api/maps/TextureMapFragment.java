package com.amap.api.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): the map fragment; its view is an empty frame, its map keeps what is put on it. */
public class TextureMapFragment extends Fragment {

    private final AMap mMap = new AMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public AMap getMap() {
        return mMap;
    }
}
