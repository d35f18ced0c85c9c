/*
 * Shows the signing list as a paged list by supplying a SignListAdapter, a GaSignListRequest and
 * the GaSignListResponse type through BaseListFragment's overrides. parseList narrows each
 * response to GaSignListResponse and returns its list. Between onCreate and onDestroy the fragment
 * is registered on the default EventBus, and each CompetitorAddEvent triggers refresh().
 */
package cn.renvetia.project.ga;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.ga.GaSignListRequest;
import cn.renvetia.model.protocol.ga.GaSignListResponse;
import cn.renvetia.project.ga.adapter.SignListAdapter;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignListFragment extends BaseListFragment {

    private GaSignListRequest request;
    private GaSignListResponse response;


    /**
     * An empty Bundle is attached so later getArguments() calls see a Bundle instead of null.
     */
    public static SignListFragment newInstance() {
        SignListFragment fragment = new SignListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        return new SignListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        // Lazily built once, so repeated calls hand back one shared request instance.
        if (request == null) request = new GaSignListRequest();
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return GaSignListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Must match getResponseType; a response of another class fails this cast.
        this.response = (GaSignListResponse) response;
        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy() balances the register in onCreate, so the bus
        // keeps no reference to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CompetitorAddEvent event) {
        refresh();
    }
}
