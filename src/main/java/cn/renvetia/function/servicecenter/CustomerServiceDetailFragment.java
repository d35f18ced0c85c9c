package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.CustomerServiceDetailAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailRequest;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The ticket of CustomerServiceDetailActivity: the ticket itself in the list head, then its flow
 * steps followed by its comments. Each reply also tells the host which buttons the status allows.
 */
public class CustomerServiceDetailFragment extends BaseListFragment {
    private CustomerServiceDetailRequest request;
    private CustomerServiceDetailAdapter adapter;

    public static CustomerServiceDetailFragment newInstance(String id, String unitCode) {
        CustomerServiceDetailFragment fragment = new CustomerServiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("unit_code", unitCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeCreateView() {
        // One detail reply holds every row.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new CustomerServiceDetailAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new CustomerServiceDetailRequest(getArguments().getString("id"),
                    getArguments().getString("unit_code"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return CustomerServiceDetailResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        CustomerServiceDetailResponse detailResponse = (CustomerServiceDetailResponse) response;
        List<CustomerServiceDetailResponse.FlowsBean> rows = new ArrayList<>();
        final CustomerServiceDetailResponse.DetailBean detail = detailResponse.getDetail();
        if (getActivity() instanceof CustomerServiceDetailActivity) {
            ((CustomerServiceDetailActivity) getActivity()).showDetail(detailResponse);
        }
        if (detail == null) {
            return rows;
        }
        if (detail.getFlows() != null) {
            rows.addAll(detail.getFlows());
        }
        if (detail.getComments() != null) {
            rows.addAll(detail.getComments());
        }
        // The adapter makes the head row's holder once and keeps it for the list, so it is made here if the list
        // has not laid out yet; the detail is then bound before the rows, which tells the adapter the flow steps.
        adapter.onCreateViewHolder(getRecyclerView().getListView(), 2);
        adapter.bindDetail(detail);
        return rows;
    }
}
