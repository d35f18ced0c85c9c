/*
 * Supplies the shared list base with what it needs for the activities: an adapter for the rows, a
 * single request object, the reply class, and a way to pull the rows out of a reply. A search only
 * changes the key on that request and reloads.
 */
package cn.renvetia.function.servicecenter;

import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.ServiceActivityListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Paged list of the park activities, searchable by key; a card opens the activity.
 */
public class ActivityListFragment extends BaseListFragment {
    /**
     * Made once in getRequest and handed back on every later call, so a key set by search stays on
     * each request built from it.
     */
    private ServiceActivityListRequest request;

    public static ActivityListFragment newInstance() {
        return new ActivityListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new ServiceActivityListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new ServiceActivityListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceActivityListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // The cast relies on the reply being the class that getResponseType names.
        return ((ServiceActivityListResponse) response).getList();
    }

    /**
     * Sets the search key and reloads from the first page.
     */
    public void search(String filter) {
        request.setSearchKey(filter);
        refresh();
    }
}
