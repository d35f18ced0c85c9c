/*
 * Lists recently relet properties in a single unparameterised query. The request is created once
 * and reused. parseList returns the response's list unchanged to the base list fragment.
 */
package cn.renvetia.function.property;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyRecentlyReletAdapter;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListRequest;
import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class RecentlyReletListFragment extends BaseListFragment {
    /**
     * Package-private, unlike the other fields.
     */
    PropertyRecentlyReletAdapter adapter;
    private PropertyRecentlyReletListRequest request;
    private PropertyRecentlyReletListResponse response;

    public RecentlyReletListFragment() {

    }

    /**
     * Sets no arguments; nothing here reads any.
     */
    public static RecentlyReletListFragment newInstance() {
        return new RecentlyReletListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyRecentlyReletAdapter(getActivity());

        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built on first use and sent as is on every refresh.
        if (request == null) {
            request = new PropertyRecentlyReletListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyRecentlyReletListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Kept in a field; this class does not read it again.
        response = (PropertyRecentlyReletListResponse) responseContent;

        return response.getList();
    }
}
