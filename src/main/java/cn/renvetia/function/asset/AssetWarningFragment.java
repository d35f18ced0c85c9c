/*
 * Shows asset warnings as a paged list by filling the BaseListFragment hooks with the warning
 * request, the response class, the row adapter and the row extraction.
 */
package cn.renvetia.function.asset;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.AssetWarningListAdapter;
import cn.renvetia.model.protocol.asset.AssetWarningRequest;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class AssetWarningFragment extends BaseListFragment {

    private AssetWarningRequest request;
    private AssetWarningResponse response;

    public static AssetWarningFragment newInstance() {
        return new AssetWarningFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new AssetWarningListAdapter(getActivity());
    }

    /**
     * Creates the request once and returns that same instance afterwards.
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new AssetWarningRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetWarningResponse.class;
    }

    /**
     * The cast depends on getResponseType naming AssetWarningResponse; the rows come straight from
     * its list.
     */
    @Override
    public List parseList(ResponseContent content) {
        response = (AssetWarningResponse) content;
        return response.getList();
    }
}
