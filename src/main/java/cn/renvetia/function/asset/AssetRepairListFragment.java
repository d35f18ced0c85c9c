/*
 * Shows the repair list as a paged list by filling the hooks of BaseListFragment: createAdapter
 * supplies the row adapter, getRequest the request, getResponseType the class the response is read
 * as, and parseList the rows taken from that response.
 */
package cn.renvetia.function.asset;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.RepairListAdapter;
import cn.renvetia.model.protocol.asset.AssetRepairListRequest;
import cn.renvetia.model.protocol.asset.AssetRepairListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * Describe:分页列表
 */

public class AssetRepairListFragment extends BaseListFragment {

    private AssetRepairListRequest request;
    private AssetRepairListResponse response;

    public static AssetRepairListFragment newInstance() {
        return new AssetRepairListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new RepairListAdapter(getActivity());
    }

    /**
     * Builds the request on the first call and returns that same instance on every later call.
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new AssetRepairListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetRepairListResponse.class;
    }

    /**
     * The content is cast to the repair response type that getResponseType names, so the two must
     * stay in step.
     */
    @Override
    public List parseList(ResponseContent content) {
        response = (AssetRepairListResponse) content;
        return response.getList();
    }

}
