/*
 * Supplies the shared list fragment with a vacant listing request that takes no parameters, its
 * response type and a matching adapter, then unpacks each response into its list. One request
 * instance is created on first use and reused for every load.
 */
package cn.renvetia.function.yqwy;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.UnRentListAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyUnRentListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 空置房源列表
 */
public class UnRentListFragment extends BaseListFragment {

    private YqwyUnRentListRequest request;
    private YqwyUnRentListResponse response;

    public static UnRentListFragment newInstance() {
        return new UnRentListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new UnRentListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            // Created once so repeated loads send the same request object.
            request = new YqwyUnRentListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyUnRentListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Keeps the last response; the cast relies on the type declared by getResponseType.
        this.response = (YqwyUnRentListResponse) response;
        return this.response.getList();
    }


     UnRentListAdapter adapter;
}
