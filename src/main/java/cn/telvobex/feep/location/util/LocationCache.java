package cn.telvobex.feep.location.util;

import cn.telvobex.feep.location.bean.LocationSaveItem;

/** Keeps the place the user chose to sign at for as long as the app runs. */
public class LocationCache {
    private static LocationSaveItem sCurrentItem;

    public static LocationSaveItem getCurrentItem() {
        return sCurrentItem;
    }

    public static void updateSaveItem(LocationSaveItem item) {
        sCurrentItem = item;
    }
}
