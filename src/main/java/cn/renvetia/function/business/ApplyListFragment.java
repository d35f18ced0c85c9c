/*
 * Shows one of two paged lists, chosen by a boolean stored in the fragment arguments, and keeps
 * the request, the expected response class and the list extraction matched to that choice.
 * beforeCreateView copies the flag into isCenter, so it must run before the other overrides are
 * used, because createAdapter, getRequest, getResponseType and parseList each branch on it. In the
 * center branch the request is filled from the BusinessMyFollowVO passed to newCenterInstance.
 * Each branch builds its request once and hands back the same object on later calls.
 */
package cn.renvetia.function.business;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessApplyAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseApplyInfoListRequest;
import cn.renvetia.model.protocol.business.EnterpriseApplyInfoListResponse;
import cn.renvetia.model.protocol.business.EnterpriseApplyListRequest;
import cn.renvetia.model.protocol.business.EnterpriseApplyListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class ApplyListFragment extends BaseListFragment {
    /**
     * Stays false when the fragment comes from newInstance, which sets no arguments, so that path
     * always uses the non-center request.
     */
    private boolean isCenter = false;
    private EnterpriseApplyListRequest applyRequest;
    private EnterpriseApplyInfoListRequest applyInfoRequest;
    private EnterpriseApplyListResponse applyResponse;
    private EnterpriseApplyInfoListResponse applyInfoResponse;


    /**
     * isApply is stored under "iscenter"; when it is true, vo must not be null, because getRequest
     * reads its id and project type.
     */
    public static ApplyListFragment newCenterInstance(Boolean isApply, BusinessMyFollowVO vo){
        ApplyListFragment applyListFragment = new ApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("iscenter", isApply);
        bundle.putParcelable("vo", vo);
        applyListFragment.setArguments(bundle);
        return applyListFragment;
    }

    public static ApplyListFragment newInstance() {
        return new ApplyListFragment();
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // The guard is needed because newInstance never calls setArguments, so getArguments()
        // returns null on that path.
        if (getArguments() != null) {
            isCenter = getArguments().getBoolean("iscenter",false);
        }
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        if (isCenter) {
            return new BusinessApplyAdapter(getActivity(),isCenter);
        }else{
            return new BusinessApplyAdapter(getActivity(),isCenter);
        }
    }

    @Override
    public RequestContent getRequest() {
        // Built only on the first call and then reused, so every later load sends the same
        // intention id and project type.
        if (isCenter) {
            if (applyInfoRequest == null) {
                applyInfoRequest = new EnterpriseApplyInfoListRequest();
                // A null vo here, from newCenterInstance(true, null), makes the next line throw
                // NullPointerException.
                BusinessMyFollowVO vo = (BusinessMyFollowVO) getArguments().get("vo");
                applyInfoRequest.setIntentionId(vo.getId());
                applyInfoRequest.setProjectType(vo.getProjecttype());
            }
            return applyInfoRequest;
        }else{
            if (applyRequest == null) {
                applyRequest = new EnterpriseApplyListRequest();
                // The type "0" is set only when the request is first created.
                applyRequest.setRequestType("0");
            }
            return applyRequest;
        }
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        if (isCenter) {
            return EnterpriseApplyInfoListResponse.class;
        }else{
            return EnterpriseApplyListResponse.class;
        }
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast holds only while isCenter has the same value it had in getResponseType; the
        // response is also kept in a field.
        if (isCenter) {
            applyInfoResponse = (EnterpriseApplyInfoListResponse)responseContent;
            return applyInfoResponse.getList();
        }else{
            applyResponse = (EnterpriseApplyListResponse)responseContent;
            return applyResponse.getList();
        }
    }
}
