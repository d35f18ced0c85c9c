/*
 * Lists contract-change records using BaseListFragment's loading cycle. getRequest returns one
 * lazily created request that is reused for every load, getResponseType names the response class,
 * and parseList takes the record list out of the response. While the fragment is registered on the
 * event bus (from onCreate to onDestroy), each CompetitorAddEvent makes it reload.
 */
package cn.renvetia.project.ga;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.ga.GaContractChangeListRequest;
import cn.renvetia.model.protocol.ga.GaContractChangeListResponse;
import cn.renvetia.project.ga.adapter.ContractChangeAdapter;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 合同变更
 */

public class ContractChangeListFragment extends BaseListFragment {

    /**
     * The arguments bundle is empty; this factory only gives the fragment a non-null argument set.
     */
    public static ContractChangeListFragment newInstance() {
        ContractChangeListFragment listFragment = new ContractChangeListFragment();
        Bundle args = new Bundle();
        listFragment.setArguments(args);
        return listFragment;
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        return new ContractChangeAdapter(getActivity());
    }

    private GaContractChangeListRequest request;

    @Override
    public RequestContent getRequest() {
        // The request is created once and returned on every call, so any field set on it carries
        // over to later loads and refreshes.
        if (request == null) {
            request = new GaContractChangeListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return GaContractChangeListResponse.class;
    }

    private GaContractChangeListResponse response;

    @Override
    public List parseList(ResponseContent response) {
        // The cast response is also kept in a field, so the latest response stays available after
        // parsing.
        this.response = (GaContractChangeListResponse) response;
        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With no thread mode given, EventBus uses its default POSTING mode, so refresh() runs on
     * whichever thread posted the event.
     */
    @Subscribe
    public void onEvent(CompetitorAddEvent event) {
        refresh();
    }

}
