/*
 * Shows a one-page list of meter box dates fetched from the server and hands the chosen date to
 * the host activity. The host must implement the adapter's date-click interface: onAttach casts it
 * into a listener, createAdapter gives that listener to the adapter, and parseList calls it once
 * per loaded response. The optional "date" argument from newInstance is passed to the adapter as
 * its pending date and decides which date parseList reports.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import app.util.StringUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyMeterBoxDateAdapter;
import cn.renvetia.model.protocol.property.PropertyMeterBoxDateRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxDateResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Date list with a single page. After every load it reports one date, if it has one, to the host
 * activity.
 */
public class MeterBoxDateFragment extends BaseListFragment {
    private PropertyMeterBoxDateAdapter adapter;
    private PropertyMeterBoxDateRequest request;
    /**
     * Taken from the host activity in onAttach and used both by the adapter for taps and by
     * parseList for the automatic report.
     */
    private PropertyMeterBoxDateAdapter.OnDateClickListener listener;
    private PropertyMeterBoxDateResponse response;
    public MeterBoxDateFragment() {
    }

    /**
     * A null or empty date makes parseList report the first list entry instead of this value.
     */
    public static MeterBoxDateFragment newInstance(String date) {
        MeterBoxDateFragment fragment = new MeterBoxDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // With load-more off, only the first response fills the list.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyMeterBoxDateAdapter(getActivity());
        adapter.setOnDateClickListener(listener);
        // The adapter receives the raw argument, which may be null.
        adapter.setPendingDate(getArguments().getString("date"));
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built once and reused for every refresh, with no parameters set.
        if (request == null) {
            request = new PropertyMeterBoxDateRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyMeterBoxDateResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // With a date argument, the host gets that date with flag 0 when it equals the current
        // month in "yyyy-MM" form, and -1 otherwise. Without a date argument, the host gets the
        // first list entry with flag 0, if the list has one.
        response = (PropertyMeterBoxDateResponse) responseContent;
        if (listener != null) {
            if (StringUtils.isNotEmpty(getArguments().getString("date"))) {
                //获取当前日期
                Date d = new Date();
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
                String ss = sf.format(d);
                // The check is exact string equality with the current month, so an argument in any
                // other format, such as one with a day part, always gets -1.
                int isthis = getArguments().getString("date").equals(ss) ? 0 : -1;
                listener.onDateClick(getArguments().getString("date"), isthis);
            } else if (!response.getList().isEmpty()) {
                // An empty list leaves the host uncalled.
                listener.onDateClick(response.getList().get(0), 0);
            }
        }
        return response.getList();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (PropertyMeterBoxDateAdapter.OnDateClickListener) context;
        } catch (ClassCastException e) {
            // Fails fast with the host's name when it lacks the listener interface.
            throw new ClassCastException(context.toString() + " must implement " + "MeterBoxDateAdapter.OnItemClickListener");
        }

    }
}
