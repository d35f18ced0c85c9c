/*
 * Supplies a single-page property listing filtered by year. Paging is switched off before the view
 * is built, the request takes its year from the arguments written by newInstanceWithYear, and
 * updateYear changes the year on that same request and reloads. Because the request is made once
 * in getRequest and then reused, a year set through updateYear stays in effect for every later
 * refresh.
 */
package cn.renvetia.function.yqwy;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.SourceListAdapter;
import cn.renvetia.model.protocol.yqwy.YqwySourceListRequest;
import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 房源列表
 */
public class SourceListFragment extends BaseListFragment {
    /**
     * Bundle key shared by newInstanceWithYear and getRequest.
     */
    public static String yearKey = "year";
    private YqwySourceListRequest request;
    private YqwySourceListResponse response;
    private String year;

    public static SourceListFragment newInstanceWithYear(String year) {
        SourceListFragment fragment = new SourceListFragment();
        Bundle args = new Bundle();
        args.putString(yearKey, year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Switched off here, before the view exists, so the list loads as one page with no
        // load-more.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new SourceListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new YqwySourceListRequest();
            // Without arguments year keeps its current value, null on first use, and that value is
            // what setYear receives.
            if (getArguments() != null) {
                year = getArguments().getString(yearKey);
            }
            request.setYear(year);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwySourceListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (YqwySourceListResponse) response;
        return this.response.getList();
    }

    /**
     * Depends on getRequest having run first, since request is null until then; only the request's
     * year changes, the year field keeps the value read from the arguments.
     */
    public void updateYear(String year) {
        request.setYear(year);
        refresh();
    }


     SourceListAdapter adapter;
}
