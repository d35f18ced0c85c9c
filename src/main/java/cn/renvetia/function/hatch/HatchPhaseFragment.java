/*
 * Lists phase goals and gives the whole reply to the adapter as phase data. getRequest builds one
 * HatchPhaseRequest with no parameters on first use and reuses it. parseList returns the reply's
 * rows. onResponse lets the base class handle the reply first and then calls setPhaseData on the
 * PhaseAdapter kept from createAdapter.
 */
package cn.renvetia.function.hatch;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.PhaseAdapter;
import cn.renvetia.model.protocol.hatch.HatchPhaseRequest;
import cn.renvetia.model.protocol.hatch.HatchPhaseResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 孵化企业数量统计--阶段性目标
 */
public class HatchPhaseFragment extends BaseListFragment {
    private HatchPhaseRequest request;
    private HatchPhaseResponse response;
    /**
     * Stored by createAdapter so that onResponse can reach it; it must be set before the first
     * reply.
     */
    PhaseAdapter adapter;

    public static HatchPhaseFragment newInstance() {
        return new HatchPhaseFragment();
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        return adapter = new PhaseAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchPhaseRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchPhaseResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchPhaseResponse) responseContent;
        return response.getList();
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // The cast matches the class named in getResponseType.
        adapter.setPhaseData((HatchPhaseResponse) response);
    }
}
