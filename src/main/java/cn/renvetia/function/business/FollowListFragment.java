/*
 * Shows either a followed-items list or a project list, chosen by ARG_IS_FOLLOW. In link mode it
 * works as a picker that returns the tapped item to the calling activity. newInstance stores the
 * arguments and beforeCreateView copies them into isFollowMode and isLinkMode. getRequest,
 * getResponseType and parseList all branch on isFollowMode, so the request, response class and
 * parsing stay paired. Outside link mode a tap sends an EnterpriseMyFollowManageRequest, and
 * onResponse catches that reply to reload the list instead of passing it to the base list
 * handling.
 */
package cn.renvetia.function.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.telvobex.android.protocol.entity.CommonResponse;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessMyFollowAdapter;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowListResponse;
import cn.renvetia.model.protocol.business.EnterpriseMyFollowManageRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProjectListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import app.util.StringUtils;

public class FollowListFragment extends BaseListFragment implements BusinessMyFollowAdapter.OnItemClickListener {

    private static String ARG_IS_FOLLOW = "is_follow";
    private static String ARG_IS_LINK = "isLink";
    private static String ARG_TYPE = "type";

    /**
     * Public because it is the extra key of the result intent, so the calling activity reads the
     * picked item under it.
     */
    public static String ARG_VO = "vo";

    private boolean isFollowMode = false;
    private boolean isLinkMode = false;
    private EnterpriseMyFollowListRequest followRequest;
    private EnterpriseProjectListRequest projectRequest;

    EnterpriseMyFollowListResponse followResponse;
    EnterpriseProjectListResponse projectResponse;

    /**
     * No ARG_IS_LINK is written here, so getBoolean gives false in beforeCreateView and link mode
     * stays off.
     */
    public static FollowListFragment newInstance(boolean isFollowMode, String type) {
        FollowListFragment followListFragment = new FollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_FOLLOW, isFollowMode);
        bundle.putString(ARG_TYPE, type);
        followListFragment.setArguments(bundle);
        return followListFragment;
    }

    public static FollowListFragment newInstance(boolean isFollowMode, boolean isLinkMode, String type) {
        FollowListFragment followListFragment = new FollowListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_FOLLOW, isFollowMode);
        bundle.putBoolean(ARG_IS_LINK, isLinkMode);
        bundle.putString(ARG_TYPE, type);
        followListFragment.setArguments(bundle);
        return followListFragment;
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // getArguments() is not null-checked, so the fragment must be created through one of the
        // newInstance methods.
        isFollowMode = getArguments().getBoolean(ARG_IS_FOLLOW);
        isLinkMode = getArguments().getBoolean(ARG_IS_LINK);

    }

    @Override
    public LoadMoreAdapter createAdapter() {
        BusinessMyFollowAdapter adapter = new BusinessMyFollowAdapter(getActivity());
        // Link mode is set on the adapter before the click listener is attached; in both modes
        // taps reach onItemClick.
        if (isLinkMode) {
            adapter.setProjectLinkMode(true);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Unlike the other list fragments, a fresh request is built on every call, and its type is
        // read again from ARG_TYPE each time.
        if (isFollowMode) {
            followRequest = new EnterpriseMyFollowListRequest();
            followRequest.setRequestType(getArguments().getString(ARG_TYPE));
            return followRequest;
        } else {
            projectRequest = new EnterpriseProjectListRequest();
            projectRequest.setRequestType(getArguments().getString(ARG_TYPE));
            return projectRequest;
        }
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        if (isFollowMode) {
            return EnterpriseMyFollowListResponse.class;
        } else {
            return EnterpriseProjectListResponse.class;
        }
    }

    @Override
    public List parseList(ResponseContent response) {
        if (isFollowMode) {
            followResponse = (EnterpriseMyFollowListResponse) response;
            return followResponse.getList();
        } else {
            projectResponse = (EnterpriseProjectListResponse) response;
            return projectResponse.getList();
        }
    }

    @Override
    public void onItemClick(BusinessMyFollowVO vo) {
        // Picker path: the item goes back as RESULT_OK with the VO under ARG_VO, the activity
        // finishes, and no manage request is sent.
        if (isLinkMode) {
            Intent intent = new Intent();
            intent.putExtra(ARG_VO, vo);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return;
        }
        EnterpriseMyFollowManageRequest manageRequest = new EnterpriseMyFollowManageRequest();
        // Followed items always send type "1", take the project type from getProjecttype and take
        // the intention id from getZir00.
        if (isFollowMode) {
            manageRequest.setProjectType(vo.getProjecttype());
            manageRequest.setRequestType("1");
            manageRequest.setIntentionId(vo.getZir00());
        } else {
            // Project items take the project type from getWorktype and the id from getId. The type
            // mirrors the item's isFollow value: "1" sends "1", and "0" sends "0".
            manageRequest.setProjectType(vo.getWorktype());
            manageRequest.setRequestType(StringUtils.isEqual(vo.getIsFollow(), "1") ? "1" : "0");
            manageRequest.setIntentionId(vo.getId());
        }
        // The reply is read as CommonResponse and is routed through onResponse below.
        sendRequest(manageRequest, CommonResponse.class);
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent responseContent) {
        // A manage reply only reloads the list. Every other response goes to the base class so
        // normal page parsing continues.
        if (request instanceof EnterpriseMyFollowManageRequest) {
            refresh();
        } else {
            super.onResponse(request, responseContent);
        }
    }
}
