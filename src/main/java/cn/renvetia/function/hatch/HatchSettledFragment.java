/*
 * Lists settled enterprises for one year string. It feeds each reply to the adapter as chart data
 * and tells the host activity whether any rows came back. The year arrives as "datestr" in the
 * arguments and is copied onto the request only when getRequest first creates it. Later years come
 * through reloadForDate, which rewrites the request in place and calls refresh. onResponse casts
 * the host to HatchSettledActivity.
 */
package cn.renvetia.function.hatch;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.HatchSettledAdapter;
import cn.renvetia.model.protocol.hatch.HatchSettledRequest;
import cn.renvetia.model.protocol.hatch.HatchSettledResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 孵化企业列表
 */
public class HatchSettledFragment extends BaseListFragment {

    private HatchSettledRequest request;
    private HatchSettledResponse response;
    HatchSettledAdapter adapter;

    public static HatchSettledFragment newInstance(String date) {
        HatchSettledFragment fragment = new HatchSettledFragment();
        Bundle args = new Bundle();
        args.putString("datestr", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return adapter = new HatchSettledAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchSettledRequest();
            // The arguments are read once; after this, reloadForDate is the only way to change the
            // year.
            request.setDatestr(getArguments().getString("datestr"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchSettledResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchSettledResponse) responseContent;
        return response.getList();
    }


    public void reloadForDate(String date) {
        // Needs the request built by an earlier getRequest. It edits that object directly because
        // getRequest will not read the arguments again.
        request.setDatestr(date);
        refresh();
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // Zero rows give setEmptyState(false), which shows the empty frame; one or more rows give
        // true.
        HatchSettledResponse responseTmp = (HatchSettledResponse) response;
        ((HatchSettledActivity) getActivity()).setEmptyState(responseTmp.getList().size() != 0);
        // adapter is set in createAdapter, which must run before any reply arrives.
        adapter.setChartData(responseTmp);
    }

}
