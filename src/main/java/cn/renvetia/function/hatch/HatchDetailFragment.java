/*
 * Lists detail rows for one record and also gives the full reply to its adapter as chart data. The
 * id is stored under the literal key "id". Unlike its sibling fragments, getRequest sets the
 * master key only when it first creates the request, so later calls reuse that first key.
 * onResponse runs the base handling first and then hands the HatchDetailResponse to the
 * DetailAdapter that createAdapter stored.
 */
package cn.renvetia.function.hatch;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.DetailAdapter;
import cn.renvetia.model.protocol.hatch.HatchDetailRequest;
import cn.renvetia.model.protocol.hatch.HatchDetailResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class HatchDetailFragment extends BaseListFragment {

    private HatchDetailRequest request;
    private HatchDetailResponse response;
    /**
     * Assigned in createAdapter; onResponse depends on it being set before the first reply
     * arrives.
     */
    DetailAdapter adapter;

    public static HatchDetailFragment newInstance(String id) {
        HatchDetailFragment fragment = new HatchDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return adapter = new DetailAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchDetailRequest();
            // The id is read only once, so changing the arguments afterwards has no effect on this
            // request.
            request.setMasterKey(getArguments().getString("id"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchDetailResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchDetailResponse) responseContent;
        return response.getList();
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // The cast matches getResponseType, and the whole reply, not just its list, goes to the
        // adapter.
        adapter.setChartData((HatchDetailResponse) response);
    }
}
