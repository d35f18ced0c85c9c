package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): the map: it keeps the camera, the markers, the lines and the circles, tells the camera listener of moves and its view of changes. */
public class AMap {

    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<Circle> mCircles = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(null, 10f, 0f, 0f);
    private OnCameraChangeListener mCameraListener;
    /** Redraws the map's view (TextureMapFragment). */
    Runnable mChanged = () -> { };

    /** Told when the camera moves. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Both listener methods run synchronously inside this call, before the view is redrawn.
     */
    public void moveCamera(CameraUpdate update) {
        mCamera = update.applyTo(mCamera);
        if (mCameraListener != null) {
            mCameraListener.onCameraChange(mCamera);
            mCameraListener.onCameraChangeFinish(mCamera);
        }
        mChanged.run();
    }

    /**
     * Jumps straight to the end position with no animation, so listeners see one change and one
     * finish; the AMap SDK moves the camera there over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        mChanged.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        mPolylines.add(line);
        mChanged.run();
        return line;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        mCircles.add(circle);
        mChanged.run();
        return circle;
    }

    /**
     * Returns every marker added, whether or not it lies in view, while the AMap SDK returns only
     * the markers inside the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    public void clear() {
        mMarkers.clear();
        mPolylines.clear();
        mCircles.clear();
        mChanged.run();
    }

    List<Polyline> polylines() {
        return new ArrayList<>(mPolylines);
    }

    List<Circle> circles() {
        return new ArrayList<>(mCircles);
    }
}
