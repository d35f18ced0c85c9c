package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.ServiceDealListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceDealListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Paged list of the pending deals of DealCenterActivity. The host sets the filters (type's flow
 * status, sub-type comment statuses, search text) and then refreshes.
 */
public class ServiceDealListFragment extends BaseListFragment {
    private ServiceDealListRequest request;

    public static ServiceDealListFragment newInstance(String flowStatus, String commentStatus) {
        ServiceDealListFragment fragment = new ServiceDealListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flow_status", flowStatus);
        bundle.putString("comment_status", commentStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new ServiceDealListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new ServiceDealListRequest();
            request.setFlowStatus(getArguments().getString("flow_status"));
            request.setCommentStatus(getArguments().getString("comment_status"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceDealListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        return ((ServiceDealListResponse) response).getList();
    }

    /** Search text typed in the head fragment; reloads. */
    public void filterByFlowStatus(String filter) {
        request.setSearchKey(filter);
        refresh();
    }

    /** Selected sub-types, their comment statuses joined by commas; reloads. */
    public void filterByCommentStatus(String filter) {
        request.setCommentStatus(filter);
        refresh();
    }

    /** A type without sub-types: its flow status alone, no sub-type filter. */
    public void filterByFlowStatusAll(String flowStatus) {
        request.setFlowStatus(flowStatus);
        request.setCommentStatus("");
    }

    /** A type with sub-types: its flow status, the sub-type selection starts empty. */
    public void filterByGroupFlowStatus(String flowStatus) {
        request.setFlowStatus(flowStatus);
        request.setCommentStatus("");
    }
}
