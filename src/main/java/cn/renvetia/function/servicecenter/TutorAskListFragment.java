/*
 * Plugs the tutor-ask list into BaseListFragment by giving it an adapter, a request, the response
 * class and a way to read rows out of a reply, which the base class uses to load the list.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.ServiceTutorAskListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class TutorAskListFragment extends BaseListFragment {
    private ServiceTutorAskListResponse response;
    private ServiceTutorAskListRequest request;

    public static TutorAskListFragment newInstance() {
        return new TutorAskListFragment();
    }

    private ServiceTutorAskListAdapter adapter;

    @Override
    public LoadMoreAdapter createAdapter() {
        // Builds a new adapter on each call; the field holds the latest one.
        adapter = new ServiceTutorAskListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built once and reused for every load.
        if (request == null) {
            request = new ServiceTutorAskListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceTutorAskListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // The cast matches getResponseType, so the base class hands in a
        // ServiceTutorAskListResponse; the last one is kept in the field.
        this.response = (ServiceTutorAskListResponse) response;
        return this.response.getList();
    }
}
