/*
 * Loads a paged ranking list for the current calendar year, and tags the first row of the first
 * page with view type 5 before the adapter receives the list. The year is read from Calendar only
 * once, when getRequest first builds the request. That same request object is reused for every
 * later page.
 */
package cn.renvetia.function.industry;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryOutputRankAdapter;
import cn.renvetia.model.protocol.industry.IndustryOutputYearListRequest;
import cn.renvetia.model.protocol.industry.IndustryOutputYearListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.Calendar;
import java.util.List;

//产出能效
public class IndustryOutputFragment extends BaseListFragment {

    IndustryOutputRankAdapter adapter;

    private IndustryOutputYearListRequest request;
    private IndustryOutputYearListResponse response;

    public static IndustryOutputFragment newInstance() {
        return new IndustryOutputFragment();
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryOutputRankAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new IndustryOutputYearListRequest();
            // Concatenating with the empty string turns the int year into its decimal text.
            request.setYear("" + Calendar.getInstance().get(Calendar.YEAR));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryOutputYearListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryOutputYearListResponse) responseContent;
        // The size check guards get(0), which would throw on an empty page.
        if (response.getList().size() != 0) {
            // getPage is compared as the string "1", so only the first page gets the tag. Rows on
            // later pages keep their existing view type.
            if ("1".equals(request.getPage())) {
                response.getList().get(0).setViewType(5);
            }
        }
        return response.getList();
    }

}
