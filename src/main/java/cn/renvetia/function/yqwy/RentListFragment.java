/*
 * Loads the rentable list for a type and search id given as fragment arguments, and shows it
 * through RentListAdapter. After the first load, filter changes the level and id on the same
 * request object and reloads.
 */
package cn.renvetia.function.yqwy;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.RentListAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyRentListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 可出租列表
 */
public class RentListFragment extends BaseListFragment {
    private YqwyRentListRequest request;
    private YqwyRentListResponse response;
    private RentListAdapter adapter;
    private RentListAdapter.RentListListener listener;

    public static RentListFragment newInstance(String type, String buildingId) {
        RentListFragment fragment = new RentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("search_id", buildingId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new RentListAdapter(getActivity());
        adapter.setListener(listener);
        return adapter;
    }


    /**
     * 可出租列表请求
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            // The request is built lazily from the arguments and reused, so filter can change it
            // later.
            request = new YqwyRentListRequest(getArguments().getString("type"), getArguments().getString("search_id"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyRentListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (YqwyRentListResponse) response;
        // The response list is handed to the base class unchanged.
        return this.response.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * 重新选择一个进行过滤
     */
    public void filter(String chooseType, String searchId) {
        // Needs request to exist already, which happens on the first load. It changes the request
        // in place and reloads.
        request.setChoosetype(chooseType);
        request.setTypeid(searchId);
        refresh();
    }

}
