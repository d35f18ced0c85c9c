package cn.telvobex.feep.location.util;

import com.amap.api.maps.model.LatLng;

/** Distances on the map in metres, and how far a position lies beyond a sign range. */
public class MapDistanceUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Great-circle distance in metres; -1 when either point is missing. */
    public static double distance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return -1;
        }
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Below zero inside the range, zero on its edge, above zero beyond it; a missing point counts as beyond. */
    public static int compareDistance(LatLng a, LatLng b, int range) {
        double d = distance(a, b);
        return d < 0 ? 1 : Double.compare(d, range);
    }

    /** Metres beyond the range (zero or less inside it); a missing point or an unreadable range counts as beyond. */
    public static double distanceOverRange(LatLng a, LatLng b, String range) {
        double d = distance(a, b);
        if (d < 0) {
            return 1;
        }
        try {
            return d - Double.parseDouble(range);
        } catch (NumberFormatException | NullPointerException e) {
            return 1;
        }
    }
}
