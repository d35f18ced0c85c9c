/*
 * Lists the unrented rooms of one building for the right-hand detail view. newInstance stores the
 * building id, getRequest copies it into a request built once and then reused, and parseList
 * returns the list from the typed response. The base list fragment drives loading through these
 * overrides.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.UnRentListAdapter;
import cn.renvetia.model.protocol.property.PropertyUnRentListRequest;
import cn.renvetia.model.protocol.property.PropertyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 自营物业租售一右侧详细列表的接口请求
 */
public class PropertyUnRentListFragment extends BaseListFragment {

    /**
     * Shared key for the building id between newInstance and getRequest.
     */
    private static String BUILDING_ID_ARG = "id";

    UnRentListAdapter adapter;

    private PropertyUnRentListRequest request;
    private PropertyUnRentListResponse response;

    public static PropertyUnRentListFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString(BUILDING_ID_ARG, id);

        PropertyUnRentListFragment fragment = new PropertyUnRentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new UnRentListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // The building id is read from the arguments only on the first call, and later calls
        // return the same request.
        if (request == null) {
            request = new PropertyUnRentListRequest();
            request.setBuilding(getArguments().getString(BUILDING_ID_ARG));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyUnRentListResponse.class;
    }

    @Override
    public List parseList(ResponseContent elements) {
        // The cast relies on getResponseType returning this same class.
        response = (PropertyUnRentListResponse) elements;
        return response.getList();
    }
}
