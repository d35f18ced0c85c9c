/*
 * Shows the follow-up list in IntimacyAdapter rows, using one EnterpriseFollowUpListRequest that
 * has no parameters and no fragment arguments. getRequest creates that request on first use and
 * returns the same object afterwards. parseList casts each reply to the class that getResponseType
 * names and returns its list. Unlike the sibling list fragments it subscribes to no EventBus
 * event, so no posted event reloads it.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.IntimacyAdapter;
import cn.renvetia.model.protocol.business.EnterpriseFollowUpListRequest;
import cn.renvetia.model.protocol.business.EnterpriseFollowUpListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 客户管理-跟进列表
 */
public class FollowUpListFragment extends BaseListFragment {
    private EnterpriseFollowUpListRequest followUpRequest;
    private EnterpriseFollowUpListResponse followUpResponse;

    public static FollowUpListFragment newInstance() {
        return new FollowUpListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new IntimacyAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        // Created lazily and then kept; no filter fields are set on it here.
        if (followUpRequest == null) {
            followUpRequest = new EnterpriseFollowUpListRequest();
        }
        return followUpRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseFollowUpListResponse.class;
    }

    @Override
    public List parseList(ResponseContent content) {
        followUpResponse = (EnterpriseFollowUpListResponse) content;
        return followUpResponse.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
