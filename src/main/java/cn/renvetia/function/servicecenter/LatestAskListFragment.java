/*
 * Supplies BaseListFragment with the adapter, request, response class and row extraction for the
 * latest-ask list. The single request object is reused, so a search key set by search stays in
 * place for later refreshes.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.ServiceLatestAskAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceLatestAskListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class LatestAskListFragment extends BaseListFragment {
    private ServiceLatestAskListResponse response;
    private ServiceLatestAskListRequest request;

    public static LatestAskListFragment newInstance() {
        return new LatestAskListFragment();
    }

    private ServiceLatestAskAdapter adapter;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new ServiceLatestAskAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Created lazily once; later calls return the same object along with its search key.
        if (request == null) {
            request = new ServiceLatestAskListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceLatestAskListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (ServiceLatestAskListResponse) response;
        return this.response.getList();
    }

    public void search(String filter) {
        // Uses the request built by getRequest, so it must run after the list has asked for it;
        // the refresh then resends it with the new key.
        request.setSearchKey(filter);
        refresh();
    }
}
