/*
 * Feeds the shared list base for the online asks: the row adapter, one request kept for the
 * fragment's life, the reply class, and how to take the rows out of a reply. A search writes its
 * key into that request and then reloads.
 */
package cn.renvetia.function.servicecenter;

import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.AskOnlineListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Paged list of the online asks, searchable by key; a row opens the ask's thread.
 */
public class AskOnlineListFragment extends BaseListFragment {
    /**
     * Created lazily by getRequest and reused afterwards, so the search key stays set on every
     * later load.
     */
    private ServiceAskOnlineListRequest request;

    public static AskOnlineListFragment newInstance() {
        return new AskOnlineListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new AskOnlineListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new ServiceAskOnlineListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceAskOnlineListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Safe to cast only because getResponseType names this reply class.
        return ((ServiceAskOnlineListResponse) response).getList();
    }

    /**
     * Sets the search key and reloads from the first page.
     */
    public void search(String filter) {
        request.setSearchKey(filter);
        refresh();
    }
}
