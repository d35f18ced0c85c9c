/*
 * Shows a paged list of base-info rows for one record, identified by the id passed to newInstance.
 * The id travels in the fragment arguments. getRequest copies it onto the request as its master
 * key each time it is asked. getResponseType names the reply class, and parseList hands the
 * reply's rows to the BaseInfoAdapter built in createAdapter.
 */
package cn.renvetia.function.hatch;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.BaseInfoAdapter;
import cn.renvetia.model.protocol.hatch.HatchBaseInfoRequest;
import cn.renvetia.model.protocol.hatch.HatchBaseInfoResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 基本信息
 */
public class HatchBaseInfoFragment extends BaseListFragment {

    /**
     * Bundle key under which newInstance stores the id and from which getRequest reads it back.
     */
    private static String ARG_ID = "id";
    private HatchBaseInfoRequest request;
    private HatchBaseInfoResponse response;

    public static HatchBaseInfoFragment newInstance(String id) {
        HatchBaseInfoFragment fragment = new HatchBaseInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new BaseInfoAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchBaseInfoRequest();
        }
        // Set on every call, not only when the request is first built, so the reused request
        // always carries the id from the current arguments.
        request.setMasterKey(getArguments().getString(ARG_ID));
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchBaseInfoResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchBaseInfoResponse) responseContent;
        return response.getList();
    }

}
