/*
 * Gives the shared list base an adapter for the tickets, a request fixed to one status code, the
 * reply class and how to get the rows out of a reply. Each tab gets its own instance with its own
 * code.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.CustomerServiceListAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * One tab of CustomerServiceActivity: the tickets with one status code ("" for all).
 */
public class CustomerServiceListFragment extends BaseListFragment {
    /**
     * Built once from the arguments; this class never changes it afterwards.
     */
    private CustomerServiceListRequest request;

    /**
     * The code is put in the arguments so it is kept when the system recreates the fragment.
     */
    public static CustomerServiceListFragment newInstance(String type) {
        CustomerServiceListFragment fragment = new CustomerServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new CustomerServiceListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            // The status code is read only here, on first use, so a tab's filter stays the same
            // for as long as the fragment lives.
            request = new CustomerServiceListRequest(getArguments().getString("type"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return CustomerServiceListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // The cast holds because the reply is parsed into the class that getResponseType returns.
        return ((CustomerServiceListResponse) response).getList();
    }
}
