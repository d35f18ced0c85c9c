/*
 * Shows the contract management list for one building. newInstance stores the building id in the
 * fragment arguments. getRequest copies that id into a list request that is built once and then
 * reused, and parseList takes the list out of the typed response. Through these overrides the base
 * list fragment is given the adapter, the request and the response class.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyContractManagerAdapter;
import cn.renvetia.model.protocol.property.PropertyContractManagerListRequest;
import cn.renvetia.model.protocol.property.PropertyContractManagerListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 按楼栋请求合同管理列表.
 */

public class PropertyContractManagerListFragment extends BaseListFragment {

    /**
     * Bundle key under which newInstance stores the building id and getRequest reads it back, so
     * both must use the same key.
     */
    private static String BUILDING_ID_ARG = "id";

    PropertyContractManagerAdapter adapter;

    private PropertyContractManagerListRequest request;
    private PropertyContractManagerListResponse response;

    public static PropertyContractManagerListFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString(BUILDING_ID_ARG, id);

        PropertyContractManagerListFragment fragment = new PropertyContractManagerListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyContractManagerAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built on the first call only, so the building id is read from the arguments once and
        // every later call returns the same request object, with any state set on it kept.
        if (request == null) {
            request = new PropertyContractManagerListRequest();
            request.setBuilding(getArguments().getString(BUILDING_ID_ARG));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyContractManagerListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast matches the class returned by getResponseType; the response is also kept in a
        // field.
        response = (PropertyContractManagerListResponse) responseContent;
        return response.getList();
    }

}
