/*
 * Shows a project's basic info as a header above its follow-up track list, both keyed by the
 * project type and id of the BusinessMyFollowVO passed to newInstance. beforeCreateView copies
 * that object into followVo, and createRefreshRequest and getRequest both read it, so both depend
 * on that step having run first. The basic-info reply comes in through onDataReceived and is bound
 * as the header of the BusinessTrackAdapter kept from createAdapter. parseList returns the rows of
 * each track-list reply. It has no EventBus subscription and no isCenter flag, so both requests
 * take their values from followVo.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessTrackAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.model.protocol.business.EnterpriseProjectTrackListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectTrackListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 项目信息
 */
public class ProjectOverviewFragment extends BaseListFragment {
    private static String VO_KEY = "vo";
    BusinessTrackAdapter infoAdapter;
    BusinessMyFollowVO followVo;
    EnterpriseProjectBasicInfoRequest basicInfoRequest;
    private EnterpriseProjectTrackListRequest trackListRequest;
    private EnterpriseProjectTrackListResponse trackListResponse;
    EnterpriseProjectBasicInfoResponse basicInfoResponse;

    public static ProjectOverviewFragment newInstance(BusinessMyFollowVO vo) {
        ProjectOverviewFragment fragment = new ProjectOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(VO_KEY, vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Filled once here; both request builders below dereference it without a null check.
        followVo = (BusinessMyFollowVO) getArguments().get(VO_KEY);
    }

    @Override
    protected RequestContent createRefreshRequest() {
        // Rebuilt on every call, so each refresh sends a fresh request carrying followVo's type
        // and id.
        basicInfoRequest = new EnterpriseProjectBasicInfoRequest();
        basicInfoRequest.setProjectType(followVo.getProjecttype());
        basicInfoRequest.setIntentionId(followVo.getId());
        return basicInfoRequest;
    }

    @Override
    protected Class<? extends ResponseContent> getRefreshResponseType() {
        return EnterpriseProjectBasicInfoResponse.class;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        infoAdapter = new BusinessTrackAdapter(getActivity());
        return infoAdapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built on the first call and returned unchanged afterwards.
        if (trackListRequest == null) {
            trackListRequest = new EnterpriseProjectTrackListRequest();
            trackListRequest.setProjectType(followVo.getProjecttype());
            trackListRequest.setIntentionId(followVo.getId());
        }
        return trackListRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseProjectTrackListResponse.class;
    }

    @Override
    public List parseList(ResponseContent content) {
        trackListResponse = (EnterpriseProjectTrackListResponse) content;
        return trackListResponse.getList();
    }


    @Override
    protected void onDataReceived(ResponseContent content) {
        // Needs the infoAdapter from createAdapter; the reply is bound as the list header rather
        // than added as a row.
        basicInfoResponse = (EnterpriseProjectBasicInfoResponse) content;
        infoAdapter.bindHeader(basicInfoResponse);
    }
}
