/*
 * Shows the door list by filling BaseListFragment's hooks: a DoorListAdapter for the rows, a
 * WatchDogDoorListRequest to send, WatchDogDoorListResponse as the type to decode, and parseList
 * to pull the rows out of that response.
 */
package cn.renvetia.function.watchdog;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.watchdog.adapter.DoorListAdapter;
import cn.renvetia.model.protocol.watchdog.WatchDogDoorListRequest;
import cn.renvetia.model.protocol.watchdog.WatchDogDoorListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 开门界面
 */

public class WatchDogDoorListFragment extends BaseListFragment{

    private WatchDogDoorListRequest request;
    private WatchDogDoorListResponse response;
    DoorListAdapter doorListAdapter;
    public static WatchDogDoorListFragment newInstance() {
        return new WatchDogDoorListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        doorListAdapter = new DoorListAdapter(getActivity());
        return doorListAdapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built once and reused, so every call returns the same request object.
        if (request == null){
            request = new WatchDogDoorListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return WatchDogDoorListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast assumes the response was decoded as the class getResponseType returns; the
        // latest response is kept in the field.
        response = (WatchDogDoorListResponse) responseContent;
        return response.getList();
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
    }
}
