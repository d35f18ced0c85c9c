/*
 * View contract for a POI picker: it refreshes or appends SignPoiItem pages, reports a failed page
 * load, moves or marks the map at a LatLng, toggles loading, and exposes its adapter and selected
 * index.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.SignPoiItem;
import cn.telvobex.feep.location.adapter.PoiListAdapter;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface PoiListView {
    void refreshListData(List<SignPoiItem> poiItemList);

    PoiListAdapter getAdapter();

    void moveToLatLng(LatLng latLng);

    int getSelectedIndex();

    void showLatLng(LatLng latLng);

    void setLoadingVisible(boolean visible);

    void loadMoreListData(List<SignPoiItem> poiItemList);

    void loadMoreListFail();
}
