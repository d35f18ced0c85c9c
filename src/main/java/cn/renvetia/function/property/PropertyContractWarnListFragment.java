/*
 * Shows the contract warning list for one building. newInstance puts the building id into the
 * arguments, getRequest builds a single request from it and reuses it, and parseList returns the
 * list from the typed response. The base list fragment gets its adapter, request and response
 * class through these overrides.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyContractWarnAdapter;
import cn.renvetia.model.protocol.property.PropertyContractWarnListRequest;
import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 按楼栋请求合同预警列表.
 */

public class PropertyContractWarnListFragment extends BaseListFragment {

    /**
     * Key shared by newInstance and getRequest for the building id; changing one without the other
     * would leave the request without a building.
     */
    private static String BUILDING_ID_ARG = "id";

    PropertyContractWarnAdapter adapter;

    private PropertyContractWarnListRequest request;
    private PropertyContractWarnListResponse response;

    public static PropertyContractWarnListFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString(BUILDING_ID_ARG, id);

        PropertyContractWarnListFragment fragment = new PropertyContractWarnListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyContractWarnAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Lazy creation means the arguments are read once and the same request instance is
        // returned on every later call.
        if (request == null) {
            request = new PropertyContractWarnListRequest();
            request.setBuilding(getArguments().getString(BUILDING_ID_ARG));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyContractWarnListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Safe only because getResponseType names this same response class.
        response = (PropertyContractWarnListResponse) responseContent;
        return response.getList();
    }

}
