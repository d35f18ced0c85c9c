/*
 * Lists case entries and also gives the whole reply to the adapter as chart data. getRequest
 * builds one request with no parameters on first use and reuses it after that. parseList returns
 * the reply's rows. onResponse lets the base class handle the reply first and then passes the full
 * HatchCaseResponse to the CaseAdapter kept in the adapter field.
 */
package cn.renvetia.function.hatch;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.CaseAdapter;
import cn.renvetia.model.protocol.hatch.HatchCaseRequest;
import cn.renvetia.model.protocol.hatch.HatchCaseResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 孵化企业数量统计--案例管理
 */
public class HatchCaseFragment extends BaseListFragment {
    private HatchCaseRequest request;
    private HatchCaseResponse response;
    /**
     * Kept from createAdapter so that onResponse can push chart data into it; it is null until
     * createAdapter has run.
     */
    CaseAdapter adapter;

    public static HatchCaseFragment newInstance() {
        return new HatchCaseFragment();
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        return adapter = new CaseAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchCaseRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchCaseResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchCaseResponse) responseContent;
        return response.getList();
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // Relies on createAdapter having already set the adapter field. The cast matches the class
        // returned by getResponseType.
        adapter.setChartData((HatchCaseResponse) response);
    }
}
