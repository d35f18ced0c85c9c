/*
 * Supplies BaseListFragment with the adapter, request, response class and row extraction for the
 * contact list of one enterprise id. newInstance stores the id in the arguments Bundle, and
 * getRequest copies it into the request as eid.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryContactRecyclerAdapter;
import cn.renvetia.model.protocol.industry.IndustryContactListRequest;
import cn.renvetia.model.protocol.industry.IndustryContactsResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 企业联系人列表
 */

public class ContactsFragment extends BaseListFragment {

    /**
     * Bundle key used both when writing the id in newInstance and when reading it in getRequest.
     */
    private static String argId = "id";

    public static ContactsFragment newInstance(String eid) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(argId, eid);
        fragment.setArguments(bundle);
        return fragment;
    }

    IndustryContactRecyclerAdapter adapter;

    private IndustryContactListRequest request;
    private IndustryContactsResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryContactRecyclerAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Lazily built and kept, so later calls return the same request object with the eid
        // already set from the arguments.
        if (request == null) {
            request = new IndustryContactListRequest();
            request.setEid(getArguments().getString(argId));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryContactsResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Casts without checking, which relies on the base class decoding with the class from
        // getResponseType. The rows returned are that response's list.
        response = (IndustryContactsResponse) responseContent;
        return response.getList();
    }
}
