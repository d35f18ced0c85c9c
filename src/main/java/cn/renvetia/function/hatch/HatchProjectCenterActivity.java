/*
 * A tabbed project center. It supplies BaseTabActivity with a project type request, its response
 * class and a way to pull the type list out of the response. For each list item it also supplies a
 * project list fragment and a tab title. The search box is shown, and each search string is posted
 * as a SearchKeyEvent on the default EventBus rather than handled here.
 */
package cn.renvetia.function.hatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import app.util.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseTabActivity;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.hatch.HatchProjectTypeRequest;
import cn.renvetia.model.protocol.hatch.HatchProjectTypeResponse;
import cn.renvetia.support.view.toolbar.YQToolbar;

import com.renvetia.yq_parks.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HatchProjectCenterActivity extends BaseTabActivity {

    /**
     * Holds the last type response, set each time parseList runs.
     */
    HatchProjectTypeResponse typeResponse;

    public static Intent newIntent(Context context) {
        return new Intent(context, HatchProjectCenterActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding comes from the base class, so it is already set once super.onCreate returns.
        binding.tabSearch.setVisibility(View.VISIBLE);
    }


    @Override
    public void search(String searchStr) {
        // The key is only posted on the default EventBus. Whatever subscribes to SearchKeyEvent
        // decides how to use it.
        SearchKeyEvent event = new SearchKeyEvent();
        event.setSearchKey(searchStr);
        EventBus.getDefault().post(event);
    }

    @Override
    public RequestContent createRequest() {
        return new HatchProjectTypeRequest();
    }

    @Override
    public Fragment createFragment(Object data, int index) {
        // Every list item must be a ListBean, because this method and getPageTitle cast to it.
        HatchProjectTypeResponse.ListBean info = (HatchProjectTypeResponse.ListBean) data;
        // Each tab's fragment is built from that item's status id. The tab title comes from its
        // status name.
        return HatchProjectListFragment.newInstance(info.getStatusId());
    }

    @Override
    public String getPageTitle(Object data, int index) {
        HatchProjectTypeResponse.ListBean info = (HatchProjectTypeResponse.ListBean) data;
        return info.getStatusName();
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The returned list supplies the data objects given to createFragment and getPageTitle, so
        // its items must be ListBean.
        typeResponse = (HatchProjectTypeResponse) responseContent;
        return typeResponse.getList();
    }

    @Override
    public Class<? extends ResponseContent> getResponseClass() {
        return HatchProjectTypeResponse.class;
    }

    @Override
    protected void toolBar(YQToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(StringUtils.isEmpty(getIntent().getStringExtra("app_title")) ? getString(R.string.hatch_main_project_center) : getIntent().getStringExtra("app_title"));
    }
}
