/*
 * Lists awards for one id. It supplies BaseListFragment with an adapter, a request keyed by that
 * id, the response class and the step that pulls the rows out of each response. The id travels in
 * the arguments Bundle written by newInstance, and getRequest reads it back.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryAwardAdapter;
import cn.renvetia.model.protocol.industry.IndustryAwardsListRequest;
import cn.renvetia.model.protocol.industry.IndustryAwardsListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class AwardsFragment extends BaseListFragment {

    /**
     * Bundle key shared by newInstance and getRequest.
     */
    private static String argId = "id";

    public static AwardsFragment newInstance(String eid) {
        AwardsFragment fragment = new AwardsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(argId, eid);
        fragment.setArguments(bundle);
        return fragment;
    }

    IndustryAwardAdapter adapter;

    private IndustryAwardsListRequest request;
    private IndustryAwardsListResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryAwardAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // The request is built once and then reused on every call. The qid is copied from the
        // arguments on the first call only.
        if (request == null) {
            request = new IndustryAwardsListRequest();
            request.setQid(getArguments().getString(argId));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryAwardsListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Each parsed response replaces the stored one, so the field always holds the latest page.
        response = (IndustryAwardsListResponse) responseContent;
        return response.getList();
    }
}
