/*
 * Implements SignCallback, SignTimeCallback, StateCallback and PoiListContract.LoadCallback with
 * empty bodies. A caller can subclass it and override only the events it cares about. Every other
 * event is ignored without side effects.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.holder.LocationState;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class NoopLocationCallbacks implements SignPresenter.SignCallback,
        SignTimeLoader.SignTimeCallback,
        LocationStateContract.StateCallback,
        PoiListContract.LoadCallback{

    @Override
    public void onSignStart() {

    }

    @Override
    public void onSignFinish() {

    }

    @Override
    public void onSignResult(String data, boolean success) {

    }

    @Override
    public void onEmptyIndex(int currentPage) {

    }

    @Override
    public void setSignEnabled(boolean enabled) {

    }

    @Override
    public void onEmptyFlag(boolean type) {

    }

    @Override
    public void onSignTimeLoaded(LocationSignTime time) {

    }

    @Override
    public void onStateLoaded(LocationState state) {

    }

    /**
     * The parameter names differ from StateCallback's (address, type), but Java matches by
     * position, so this still overrides onStateChanged(String, int).
     */
    @Override
    public void onStateChanged(String status, int nowSignStatus) {

    }

    @Override
    public void onEmptyAction() {

    }

    @Override
    public void onStateReset() {

    }

    @Override
    public void setStateEnabled(boolean enabled) {

    }

    /**
     * Takes raw AMap PoiItem results, unlike PoiListView.loadMoreListData, which takes
     * SignPoiItem; both are ignored here.
     */
    @Override
    public void loadMoreListData(List<PoiItem> poiList) {

    }

    @Override
    public void loadMoreListFail() {

    }
}
