/*
 * Loads a paged tax list with a request that carries no filters of its own. Before the adapter
 * receives the list, the first row of the first page is tagged with view type 5. The request is
 * created once and reused across pages.
 */
package cn.renvetia.function.industry;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryTaxAdapter;
import cn.renvetia.model.protocol.industry.IndustryTaxListRequest;
import cn.renvetia.model.protocol.industry.IndustryTaxListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

//税源画像 税收列表
public class TaxListFragment extends BaseListFragment {
    IndustryTaxAdapter adapter;

    private IndustryTaxListRequest request;
    private IndustryTaxListResponse response;

    public static TaxListFragment newInstance() {
        return new TaxListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryTaxAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            // No fields are set on this request, so only the base class's paging values change
            // between loads.
            request = new IndustryTaxListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryTaxListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryTaxListResponse) responseContent;
        // Checking the size first guards get(0) against an empty page.
        if (response.getList().size() != 0) {
            // getPage is compared as the string "1", so later pages pass through untouched.
            if ("1".equals(request.getPage())) {
                response.getList().get(0).setViewType(5);
            }
        }
        return response.getList();
    }

}
