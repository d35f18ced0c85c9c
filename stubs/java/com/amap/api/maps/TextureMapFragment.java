package com.amap.api.maps;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/** Stand-in for the AMap 3D map SDK (its map renders natively, which Robolectric cannot run): the map fragment; its view draws the map's lines, circles and markers around the camera (no map tiles), its map keeps what is put on it. */
public class TextureMapFragment extends Fragment {

    private final AMap mMap = new AMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new MapCanvas(inflater.getContext(), mMap);
        mMap.mChanged = view::invalidate;
        return view;
    }

    public AMap getMap() {
        return mMap;
    }

    /** Lines, circles and markers in Mercator projection, the camera's target at the centre. */
    private static final class MapCanvas extends View {

        private final AMap mMap;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapCanvas(Context context, AMap map) {
            super(context);
            mMap = map;
            setBackgroundColor(0xFFE8EEF2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            CameraPosition camera = mMap.getCameraPosition();
            if (camera.target == null) return;
            float density = getResources().getDisplayMetrics().density;
            // The camera's tilt and bearing are never applied, so the drawing is always flat and
            // north-up, unlike the AMap SDK's map.
            float scale = 256f * (float) Math.pow(2, camera.zoom) / 360f * density;
            mPaint.setStyle(Paint.Style.STROKE);
            for (Polyline line : mMap.polylines()) {
                List<LatLng> points = line.getPoints();
                Path path = new Path();
                for (int i = 0; i < points.size(); i++) {
                    float x = x(points.get(i), camera, scale), y = y(points.get(i), camera, scale);
                    if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
                }
                mPaint.setColor(line.getColor());
                mPaint.setStrokeWidth(line.getWidth());
                canvas.drawPath(path, mPaint);
            }
            // Every circle is stroked in blue at a fixed width, whatever colours its options set,
            // and is never filled; the AMap SDK draws each circle with its own stroke and fill
            // colours.
            mPaint.setColor(Color.BLUE);
            mPaint.setStrokeWidth(2 * density);
            for (Circle circle : mMap.circles()) {
                // A metre is 1/(111320 cos latitude) of a degree of longitude.
                float radius = (float) (circle.getRadius() / 111320 / Math.cos(Math.toRadians(circle.getCenter().latitude))) * scale;
                canvas.drawCircle(x(circle.getCenter(), camera, scale), y(circle.getCenter(), camera, scale), radius, mPaint);
            }
            // Markers show as fixed red dots and ignore any icon, where the AMap SDK draws each
            // marker's icon.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.RED);
            for (Marker marker : mMap.getMapScreenMarkers()) {
                if (marker.getPosition() == null) continue;
                canvas.drawCircle(x(marker.getPosition(), camera, scale), y(marker.getPosition(), camera, scale), 6 * density, mPaint);
            }
        }

        private float x(LatLng point, CameraPosition camera, float scale) {
            return getWidth() / 2f + (float) (point.longitude - camera.target.longitude) * scale;
        }

        private float y(LatLng point, CameraPosition camera, float scale) {
            return getHeight() / 2f - (float) (mercator(point.latitude) - mercator(camera.target.latitude)) * scale;
        }

        private static double mercator(double latitude) {
            return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
        }
    }
}
