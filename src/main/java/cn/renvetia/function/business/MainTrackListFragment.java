/*
 * Lists the main follow-up records, optionally filtered by a track method id passed to
 * newInstance. getRequest builds a single EnterpriseMainTrackListRequest, parseList unwraps each
 * EnterpriseMainTrackListResponse into its list, and BusinessTrackInfoAdapter draws the rows. From
 * onCreate to onDestroy the fragment is registered on the default EventBus, and each TrackAddEvent
 * triggers refresh.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessTrackInfoAdapter;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseMainTrackListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMainTrackListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 客户管理-主跟进记录列表
 */
public class MainTrackListFragment extends BaseListFragment {
    private EnterpriseMainTrackListRequest mainTrackRequest;
    private EnterpriseMainTrackListResponse mainTrackResponse;

    private static String METHOD_ID_KEY = "methodId";

    /**
     * methodId may be null; it is stored as given and passed unchanged to the request's track
     * method.
     */
    public static MainTrackListFragment newInstance(String methodId) {
        MainTrackListFragment fragment = new MainTrackListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(METHOD_ID_KEY, methodId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new BusinessTrackInfoAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (mainTrackRequest == null) {
            mainTrackRequest = new EnterpriseMainTrackListRequest();
            // Handles a fragment built without newInstance: it then has no arguments, and the
            // request is sent without a track method.
            if (getArguments()!= null){
                mainTrackRequest.setTrackMethod(getArguments().getString(METHOD_ID_KEY));
            }
        }
        return mainTrackRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseMainTrackListResponse.class;
    }

    @Override
    public List parseList(ResponseContent content) {
        mainTrackResponse = (EnterpriseMainTrackListResponse) content;
        return mainTrackResponse.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Balanced by unregister in onDestroy. The same TrackAddEvent also refreshes
        // TrackInfoListFragment and ProjectDetailFragment, which subscribe to it too.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新回调
     */
    @Subscribe
    public void onEvent(TrackAddEvent event) {
        refresh();
    }
}
