/*
 * Connects the tutor list to BaseListFragment: it provides the adapter, a reusable request, the
 * expected response class and the row extraction that the base class calls when loading.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.ServiceTutorListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class TutorListFragment extends BaseListFragment {
    private ServiceTutorListResponse response;
    private ServiceTutorListRequest request;

    public static TutorListFragment newInstance() {
        return new TutorListFragment();
    }

    private ServiceTutorListAdapter adapter;

    @Override
    public LoadMoreAdapter createAdapter() {
        // Each call makes a new adapter and keeps it in the field.
        adapter = new ServiceTutorListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Lazily created once, so every load sends the same request object.
        if (request == null) {
            request = new ServiceTutorListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceTutorListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Safe to cast only because getResponseType names this class; the reply is stored before
        // its rows are returned.
        this.response = (ServiceTutorListResponse) response;
        return this.response.getList();
    }
}
