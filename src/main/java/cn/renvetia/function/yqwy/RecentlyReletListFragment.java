/*
 * Supplies the shared list fragment with a recent relet request that carries no parameters, its
 * response type and a matching adapter, then unpacks each response into its list. The request
 * object is created lazily and the same instance is returned on every later call; the last
 * response is kept in a field.
 */
package cn.renvetia.function.yqwy;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.RecentlyReletAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 近期续租列表
 */
public class RecentlyReletListFragment extends BaseListFragment {

    private YqwyRecentlyReletListRequest request;
    private YqwyRecentlyReletListResponse response;

    public static RecentlyReletListFragment newInstance() {
        return new RecentlyReletListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new RecentlyReletAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Lazily created so every load reuses one request instance instead of building a new one.
        if (request == null) {
            request = new YqwyRecentlyReletListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyRecentlyReletListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Keeps the response for later reads; the cast relies on the type declared by
        // getResponseType.
        this.response = (YqwyRecentlyReletListResponse) response;
        return this.response.getList();
    }


     RecentlyReletAdapter adapter;
}
