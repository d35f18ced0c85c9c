/*
 * Builds one tab for each track method: it requests the method list, names each tab after the
 * method and fills it with a TrackInfoListFragment. The BusinessMyFollowVO stored by newInstance
 * supplies the project id and type for every tab, and each BusinessTrackTypeVO item supplies that
 * tab's method id, so all tabs show the same project split by method.
 */
package cn.renvetia.function.business;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabFragment;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListResponse;

import java.util.List;

/**
 * 客户管理--跟进记录列表
 */
public class TrackMethodListFragment extends BaseTabFragment {
    private EnterpriseTrackMethodListResponse methodListResponse;

    private static String VO_KEY = "vo";

    public static TrackMethodListFragment newInstance(BusinessMyFollowVO vo) {
        TrackMethodListFragment fragment = new TrackMethodListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(VO_KEY, vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RequestContent createRequest() {
        // A fresh request is returned on each call, and no project fields are set on it, so the
        // same method list is requested for every project.
        return new EnterpriseTrackMethodListRequest();
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseTrackMethodListResponse.class;
    }

    @Override
    public List parseList(ResponseContent content) {
        methodListResponse = (EnterpriseTrackMethodListResponse) content;
        return methodListResponse.getList();
    }


    @Override
    public String createTitle(Object item, int index) {
        return ((BusinessTrackTypeVO) item).getMethodName();
    }

    @Override
    public Fragment createFragment(Object item, int index) {
        // Every tab reads the id and type from this one argument; only the method id differs from
        // item to item.
        BusinessMyFollowVO vo = getArguments().getParcelable(VO_KEY);
        BusinessTrackTypeVO typeVO = (BusinessTrackTypeVO) item;
        return TrackInfoListFragment.newInstance(vo.getId(), vo.getProjecttype(), typeVO.getMethodId());
    }
}
