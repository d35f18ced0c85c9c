/*
 * Lists the follow-up records of one project for a single track method, filtered by the intention
 * id, project type and method id in the arguments. TrackMethodListFragment creates one of these
 * for each method tab. getRequest builds a single EnterpriseTrackInfoListRequest from the
 * arguments, parseList unwraps each reply into its list, and BusinessTrackInfoAdapter draws the
 * rows. Each instance is registered on the default EventBus from onCreate to onDestroy and
 * refreshes whenever a TrackAddEvent is posted, so every registered tab reloads.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessTrackInfoAdapter;
import cn.renvetia.model.entity.eventbus.TrackAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseTrackInfoListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackInfoListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 某一跟进方式下的跟进记录列表
 */
public class TrackInfoListFragment extends BaseListFragment {
    private static String TYPE_KEY = "type";
    private static String ID_KEY = "id";
    private static String METHOD_ID_KEY = "methodId";
    private EnterpriseTrackInfoListRequest trackInfoRequest;
    private EnterpriseTrackInfoListResponse trackInfoResponse;

    /**
     * Parameters come in the order id, type, methodId, which differs from the order the keys are
     * written in; TrackMethodListFragment passes vo.getId() first.
     */
    public static TrackInfoListFragment newInstance(String id, String type, String methodId) {
        TrackInfoListFragment fragment = new TrackInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        bundle.putString(ID_KEY, id);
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
        // Created once from the three argument values and reused for later loads.
        if (trackInfoRequest == null) {
            trackInfoRequest = new EnterpriseTrackInfoListRequest();
            trackInfoRequest.setIntentionId(getArguments().getString(ID_KEY));
            trackInfoRequest.setProjectType(getArguments().getString(TYPE_KEY));
            trackInfoRequest.setTrackMethod(getArguments().getString(METHOD_ID_KEY));
        }
        return trackInfoRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseTrackInfoListResponse.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is per instance, so each method tab receives the event and refreshes on its
        // own.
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

    @Override
    public List parseList(ResponseContent content) {
        // The cast matches getResponseType; a mismatch would throw ClassCastException.
        trackInfoResponse = (EnterpriseTrackInfoListResponse) content;
        return trackInfoResponse.getList();
    }
}
