/*
 * Shows the paged list of project updates for one record, identified by the id passed to
 * newInstance. The id lives in the fragment arguments under ARG_ID. getRequest reuses one request
 * and reapplies the id as its master key on every call, getResponseType names the reply class, and
 * parseList hands the reply's rows to the HatchProjectDynamicAdapter created in createAdapter.
 */
package cn.renvetia.function.hatch;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.HatchProjectDynamicAdapter;
import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListRequest;
import cn.renvetia.model.protocol.hatch.HatchProjectDynamicListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class HatchProjectDynamicFragment extends BaseListFragment {

    /**
     * Key used by newInstance to store the id and by getRequest to read it; the two must agree.
     */
    private static String ARG_ID = "id";
    private HatchProjectDynamicListRequest request;
    private HatchProjectDynamicListResponse response;

    public static HatchProjectDynamicFragment newInstance(String id) {
        HatchProjectDynamicFragment fragment = new HatchProjectDynamicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new HatchProjectDynamicAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchProjectDynamicListRequest();
        }
        // Reapplied each time, so the reused request always carries the id from the arguments.
        request.setMasterKey(getArguments().getString(ARG_ID));
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchProjectDynamicListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchProjectDynamicListResponse) responseContent;
        return response.getList();
    }

}
