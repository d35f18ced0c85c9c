/*
 * Lists projects for one overview category. The string given to newInstance is stored under "type"
 * in the arguments and copied into the request's view_type the first time getRequest runs.
 * BaseListFragment drives loading through getRequest, getResponseType and parseList. While the
 * fragment is registered on the event bus, from onCreate to onDestroy, each CompetitorAddEvent
 * reloads it.
 */
package cn.renvetia.project.ga;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.ga.GaHomeListRequest;
import cn.renvetia.model.protocol.ga.GaHomeListResponse;
import cn.renvetia.project.ga.adapter.HomeListAdapter;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 项目总览
 */

public class HomeListFragment extends BaseListFragment {
    /**
     * This key is shared by newInstance, which writes the argument, and getRequest, which reads
     * it.
     */
    private static String TYPE_KEY = "type";

    /**
     * GaBaseWrapActivity passes a tile title such as "项目总览_本年签约" as the type.
     */
    public static HomeListFragment newInstance(String type) {
        HomeListFragment listFragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_KEY, type);
        listFragment.setArguments(args);
        return listFragment;
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        return new HomeListAdapter(getActivity());
    }

    private GaHomeListRequest request;

    @Override
    public RequestContent getRequest() {
        // The argument is read only when the request is first built, so later loads keep that
        // view_type. getArguments() is non-null when the fragment comes from newInstance.
        if (request == null) {
            request = new GaHomeListRequest();
            request.setView_type(getArguments().getString(TYPE_KEY));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return GaHomeListResponse.class;
    }

    private GaHomeListResponse response;

    @Override
    public List parseList(ResponseContent response) {
        // Besides returning the rows, the latest response is kept in a field.
        this.response = (GaHomeListResponse) response;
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
     * EventBus's default POSTING mode runs this handler on the posting thread.
     */
    @Subscribe
    public void onEvent(CompetitorAddEvent event) {
        refresh();
    }
}
