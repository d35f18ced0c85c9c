/*
 * Lists contract management entries for one building and reloads them whenever a search key is
 * posted on the default EventBus. The building id comes from the arguments written by
 * newInstanceWithBuilding and is fixed into the request the first time getRequest runs; that
 * cached request later also carries the search key. The fragment subscribes in onCreate and
 * unsubscribes in onDestroy, so events reach it only between those two calls.
 */
package cn.renvetia.function.yqwy;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.ContractManagerAdapter;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同资源合同管理列表
 */
public class YqwyContractManagerListFragment extends BaseListFragment {
    /**
     * Bundle key shared by newInstanceWithBuilding and getRequest.
     */
    private static String buildingIdKey = "id";
    private YqwyContractManagerListRequest request;
    private YqwyContractManagerListResponse response;

    public static YqwyContractManagerListFragment newInstanceWithBuilding(String buildingId) {
        YqwyContractManagerListFragment fragment = new YqwyContractManagerListFragment();
        Bundle args = new Bundle();
        args.putString(buildingIdKey, buildingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new ContractManagerAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new YqwyContractManagerListRequest();
            // Only null arguments give ""; a bundle without this key yields null from getString,
            // which is passed on unchanged.
            String buildingId = getArguments() == null ? "" : getArguments().getString(buildingIdKey);
            request.setBuilding(buildingId);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyContractManagerListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (YqwyContractManagerListResponse) response;
        return this.response.getList();
    }

     ContractManagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onResume, so search events still arrive while the
        // fragment is stopped but not yet destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and writes the key into the cached request, so later refreshes keep
     * the same filter, then sends it at once. It needs getRequest to have created request before
     * the first event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSearchKey(SearchKeyEvent event) {
        request.setSearchKey(event.getSearchKey());
        sendRequest(request, YqwyContractManagerListResponse.class);
    }
}
