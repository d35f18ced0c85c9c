/*
 * Provides a tabbed screen of follow-up records, built on BaseTabActivity's hooks. createRequest
 * and getResponseClass supply the track-method list request and its response type, and parseList
 * returns that response's list. Each list item is treated as a BusinessTrackTypeVO: getPageTitle
 * uses its method name, and createFragment builds a MainTrackListFragment for its method id.
 */
package cn.renvetia.function.business;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import app.util.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabActivity;
import cn.renvetia.model.entity.business.BusinessTrackTypeVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackMethodListResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import java.util.List;

/**
 * 跟进记录
 */

public class BusinessTrackCenterActivity extends BaseTabActivity {

    /**
     * Holds the most recent response passed to parseList.
     */
    private EnterpriseTrackMethodListResponse trackResponse;

    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessTrackCenterActivity.class);
    }

    @Override
    public RequestContent createRequest() {
        return new EnterpriseTrackMethodListRequest();
    }

    @Override
    public List parseList(ResponseContent response) {
        trackResponse = (EnterpriseTrackMethodListResponse) response;
        return trackResponse.getList();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return EnterpriseTrackMethodListResponse.class;
    }

    @Override
    public String getPageTitle(Object vo, int position) {
        BusinessTrackTypeVO typeVO = (BusinessTrackTypeVO) vo;
        return typeVO.getMethodName();
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        // The "app_title" extra overrides the default title only when it is non-empty.
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ?
                getString(R.string.business_project_follow) : getIntent().getStringExtra("app_title"));
    }

    @Override
    public Fragment createFragment(Object vo, int position) {

        // Each page is given only the method id of its item.
        return MainTrackListFragment.newInstance(((BusinessTrackTypeVO) vo).getMethodId());
    }
}
