/*
 * Drives two requests through BaseListFragment: a refresh request that fetches chart data, and a
 * list request whose rows fill the IndustryAgeAdapter. The chart response arrives through
 * onDataReceived and is bound into the same adapter, so the chart and the rows share one list.
 * Neither request carries parameters.
 */
package cn.renvetia.function.industry;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryAgeAdapter;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearChartRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearChartResponse;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearListRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseYearListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class EnterpriseYearFragment extends BaseListFragment {
    public static EnterpriseYearFragment newInstance() {
        return new EnterpriseYearFragment();
    }

    /**
     * Kept as a field so onDataReceived can hand the chart response to the adapter that
     * createAdapter returned.
     */
    private IndustryAgeAdapter adapter;

    private IndustryEnterpriseYearListRequest request;

    @Override
    protected RequestContent createRefreshRequest() {
        // A new chart request is built for each refresh, unlike the list request, which is cached.
        return new IndustryEnterpriseYearChartRequest();
    }

    @Override
    protected Class<? extends ResponseContent> getRefreshResponseType() {
        return IndustryEnterpriseYearChartResponse.class;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryAgeAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new IndustryEnterpriseYearListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryEnterpriseYearListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Rows come from the list response, and the chart data stays separate and goes through
        // onDataReceived.
        IndustryEnterpriseYearListResponse response = (IndustryEnterpriseYearListResponse) responseContent;
        return response.getList();
    }

    @Override
    protected void onDataReceived(ResponseContent response) {
        // Casts to the chart type, so this relies on receiving the response decoded with
        // getRefreshResponseType.
        IndustryEnterpriseYearChartResponse chartResponse = (IndustryEnterpriseYearChartResponse) response;
        adapter.bindYearChart(chartResponse);
    }
}
