package cn.telvobex.feep.location.contract;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/** Holds the callback that a paged POI search reports to: a further page, a failed page, or an empty result. */
public interface PoiListContract {
    interface LoadCallback {
        void loadMoreListData(List<PoiItem> poiList);

        void loadMoreListFail();

        void onEmptyIndex(int currentPage);

        void onEmptyFlag(boolean type);

        void onEmptyAction();
    }
}
