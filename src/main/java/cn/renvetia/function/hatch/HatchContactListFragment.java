/*
 * Shows a paged contact list for one record, whose id is passed to newInstance and kept in the
 * fragment arguments. getRequest reuses a single request object and stamps the id on it as the
 * master key on each call. parseList returns the reply's rows to the ContactAdapter made in
 * createAdapter.
 */
package cn.renvetia.function.hatch;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.ContactAdapter;
import cn.renvetia.model.protocol.hatch.HatchContactListRequest;
import cn.renvetia.model.protocol.hatch.HatchContactListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 联系人
 */
public class HatchContactListFragment extends BaseListFragment {

    /**
     * Argument key that newInstance writes and getRequest reads; the two must agree.
     */
    private static String ARG_ID = "id";
    private HatchContactListRequest request;
    private HatchContactListResponse response;

    public static HatchContactListFragment newInstance(String id) {
        HatchContactListFragment fragment = new HatchContactListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new ContactAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchContactListRequest();
        }
        // Refreshed on each call, so the reused request carries the id from the arguments rather
        // than one set earlier.
        request.setMasterKey(getArguments().getString(ARG_ID));
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchContactListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast matches the class given by getResponseType; a reply of any other type would
        // throw ClassCastException here.
        response = (HatchContactListResponse) responseContent;
        return response.getList();
    }
}
