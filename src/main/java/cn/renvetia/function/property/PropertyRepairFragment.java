/*
 * Lists repair orders filtered by an istotal flag and a type, with search, subtype and type
 * filters that can be changed later. newInstance stores both values in the arguments, and
 * createAdapter and getRequest read them. The apply methods each change the single cached request
 * and call refresh, so the list reloads with the new filter.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyRepairAdapter;
import cn.renvetia.model.protocol.property.PropertyRepairRequest;
import cn.renvetia.model.protocol.property.PropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 物业展示报修单列表的Fragment
 */

public class PropertyRepairFragment extends BaseListFragment {

    private PropertyRepairAdapter adapter;

    private PropertyRepairRequest request;
    private PropertyRepairResponse response;

    public static PropertyRepairFragment newInstance(String istotal, String type) {

        Bundle args = new Bundle();

        // The istotal value is stored under the key "isboadr", and createAdapter and getRequest
        // read that same key.
        args.putString("isboadr", istotal);
        args.putString("type", type);

        PropertyRepairFragment fragment = new PropertyRepairFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyRepairAdapter(getActivity());
        // Nodes are shown only when the flag is exactly "yes"; any other value, null included,
        // hides them.
        adapter.setShowNodes("yes".equals(getArguments().getString("isboadr")));

        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new PropertyRepairRequest();
            request.setIstotal(getArguments().getString("isboadr"));
            // The "全部" type is sent as an empty string, and any other value, null included, is
            // passed unchanged.
            request.setType("全部".equals(getArguments().getString("type")) ?
                    "" : getArguments().getString("type"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyRepairResponse.class;
    }

    /**
     * Each apply method changes only one field of the cached request, so filters set earlier stay
     * in effect. They rely on getRequest having already created the request.
     */
    public void applySearch(String keyword) {
        request.setSearch(keyword);
        refresh();
    }

    public void applySubtype(String subtype) {
        request.setSubtype(subtype);
        refresh();
    }

    /**
     * Passes the value as given; the "全部"-to-empty mapping is done only in getRequest.
     */
    public void applyType(String type) {
        request.setType(type);
        refresh();
    }

    @Override
    public List parseList(ResponseContent elements) {
        response = (PropertyRepairResponse) elements;

        return response.getList();
    }
}
