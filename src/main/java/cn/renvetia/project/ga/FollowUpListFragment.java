/*
 * Lists project follow-up records through BaseListFragment. That base class asks getRequest for a
 * single request object that is created lazily and reused, asks getResponseType for the response
 * class, and asks parseList to unpack the rows. Registration on the event bus runs from onCreate
 * to onDestroy, and during that time each CompetitorAddEvent reloads the list.
 */
package cn.renvetia.project.ga;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.ga.GaFollowUpListRequest;
import cn.renvetia.model.protocol.ga.GaFollowUpListResponse;
import cn.renvetia.project.ga.adapter.FollowUpAdapter;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 项目跟踪
 */

public class FollowUpListFragment extends BaseListFragment {

    /**
     * This factory attaches an empty arguments bundle, and the fragment reads nothing from it.
     */
    public static FollowUpListFragment newInstance() {
        FollowUpListFragment listFragment = new FollowUpListFragment();
        Bundle args = new Bundle();
        listFragment.setArguments(args);
        return listFragment;
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        return new FollowUpAdapter(getActivity());
    }

    private GaFollowUpListRequest request;

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            // Because the request is built only once, each reload and refresh sends the same
            // object.
            request = new GaFollowUpListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return GaFollowUpListResponse.class;
    }

    private GaFollowUpListResponse response;

    @Override
    public List parseList(ResponseContent response) {
        // The latest response is stored in a field as well as being unpacked into rows.
        this.response = (GaFollowUpListResponse) response;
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
     * Delivery uses EventBus's default POSTING mode, so refresh() runs on the thread that posted
     * the event.
     */
    @Subscribe
    public void onEvent(CompetitorAddEvent event) {
        refresh();
    }

}
