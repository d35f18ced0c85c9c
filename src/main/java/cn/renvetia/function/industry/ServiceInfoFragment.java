/*
 * Lists service information entries for one id, supplied by newInstance and kept in the fragment
 * arguments under KEY_ID. The first getRequest call creates the request with that id as its eid,
 * and later calls return the same object. Each response is stored in a field, and its list is
 * returned as it is for IndustryServiceAdapter to show.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryServiceAdapter;
import cn.renvetia.model.protocol.industry.IndustryServiceInfoRequest;
import cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class ServiceInfoFragment extends BaseListFragment {
    IndustryServiceAdapter adapter;
    private static String KEY_ID = "id";

    /**
     * The id must be read back under the same KEY_ID key.
     */
    public static ServiceInfoFragment newInstance(String id) {
        ServiceInfoFragment fragment = new ServiceInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private IndustryServiceInfoRequest request;
    private IndustryServiceInfoResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryServiceAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Lazy, one-time creation keeps a single request for this fragment instance.
        if (request == null) {
            request = new IndustryServiceInfoRequest();
            request.setEid(getArguments().getString(KEY_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryServiceInfoResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast matches the class returned by getResponseType.
        response = (IndustryServiceInfoResponse) responseContent;
        return response.getList();
    }

}
