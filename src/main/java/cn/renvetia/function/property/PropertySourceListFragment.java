/*
 * Lists property resources for one year. newInstance puts the year into the arguments, getRequest
 * builds the request once from it, and parseList returns the response list. applyYear switches the
 * year on that same request and refreshes, so the list reloads for the new year.
 */
package cn.renvetia.function.property;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.FeeChartAdapter;
import cn.renvetia.model.protocol.property.PropertySourceListRequest;
import cn.renvetia.model.protocol.property.PropertySourceListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 按年份请求物业资源列表.
 */

public class PropertySourceListFragment extends BaseListFragment {

    /**
     * Public key for the year argument, read by getRequest when the request is first built.
     */
    public static String YEAR_ARG = "year";

    FeeChartAdapter adapter;

    private PropertySourceListRequest request;
    private PropertySourceListResponse response;

    /**
     * Holds the year read from the arguments when the request is built; applyYear changes the
     * request but not this field.
     */
    private String year;

    public static PropertySourceListFragment newInstance(String year) {

        Bundle args = new Bundle();
        args.putString(YEAR_ARG, year);

        PropertySourceListFragment fragment = new PropertySourceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new FeeChartAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new PropertySourceListRequest();

            year = getArguments().getString(YEAR_ARG);
            request.setYear(year);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertySourceListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertySourceListResponse) responseContent;
        return response.getList();
    }

    /**
     * Needs the request created by getRequest. Only the year changes, and every other field set on
     * the request stays as it was.
     */
    public void applyYear(String year) {
        request.setYear(year);
        refresh();
    }
}
