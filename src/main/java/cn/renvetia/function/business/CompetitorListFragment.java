/*
 * Shows a list of competitors for one project, filtered by the project type and intention id
 * passed to newInstance. getRequest builds one EnterpriseCompetitorListRequest from the fragment
 * arguments and then reuses it. parseList casts each reply to the class that getResponseType
 * names, and createAdapter supplies the row adapter. The fragment is registered with the default
 * EventBus from onCreate to onDestroy, so each posted CompetitorAddEvent calls refresh and reloads
 * the list.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessCompetitorAdapter;
import cn.renvetia.model.entity.eventbus.CompetitorAddEvent;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorListRequest;
import cn.renvetia.model.protocol.business.EnterpriseCompetitorListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 竞争对手列表
 */
public class CompetitorListFragment extends BaseListFragment {
    private EnterpriseCompetitorListRequest competitorRequest;
    private EnterpriseCompetitorListResponse competitorResponse;

    private static String TYPE_KEY = "type";
    private static String ID_KEY = "id";

    /**
     * Stores both values in the arguments Bundle rather than in fields, so getRequest can read
     * them back through getArguments, including after the system recreates the fragment.
     */
    public static CompetitorListFragment newInstance(String type, String id) {
        CompetitorListFragment fragment = new CompetitorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        bundle.putString(ID_KEY, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new BusinessCompetitorAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        // Built only on the first call; later calls return the same object, so the type and id are
        // read from the arguments once.
        if (competitorRequest == null) {
            competitorRequest = new EnterpriseCompetitorListRequest();
            competitorRequest.setProjectType(getArguments().getString(TYPE_KEY));
            competitorRequest.setIntentionId(getArguments().getString(ID_KEY));
        }
        return competitorRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseCompetitorListResponse.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without that pairing the default bus would keep
        // delivering events to a destroyed fragment.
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
    public void onEvent(CompetitorAddEvent event) {
        refresh();
    }

    @Override
    public List parseList(ResponseContent content) {
        // The cast only succeeds because getResponseType names the same class; changing one
        // without the other throws ClassCastException here.
        competitorResponse = (EnterpriseCompetitorListResponse) content;
        return competitorResponse.getList();
    }
}
