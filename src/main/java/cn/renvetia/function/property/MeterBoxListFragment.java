/*
 * Lists meter boxes for the type and date given to newInstance. The host activity must implement
 * the adapter's meter-box click interface: onAttach casts it into a listener, and createAdapter
 * gives that listener to the adapter so taps reach the host. The request gets its type and date
 * the first time getRequest runs. parseList returns the response's list unchanged.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyMeterBoxListAdapter;
import cn.renvetia.model.protocol.property.PropertyMeterBoxListRequest;
import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class MeterBoxListFragment extends BaseListFragment {
    private PropertyMeterBoxListAdapter adapter;
    private PropertyMeterBoxListRequest request;
    private PropertyMeterBoxListAdapter.OnMeterBoxClickListener listener;
    /**
     * Keeps the last parsed response.
     */
    private PropertyMeterBoxListResponse response;

    public MeterBoxListFragment() {
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        // Adds nothing to the base handling.
        super.onResponse(request, response);
    }

    public void onItemSelected(int pos) {

    }


    /**
     * Both values are copied into the request only once, on the first getRequest call.
     */
    public static MeterBoxListFragment newInstance(String type, String date) {
        MeterBoxListFragment fragment = new MeterBoxListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("date", date);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyMeterBoxListAdapter(getActivity());
        adapter.setOnMeterBoxClickListener(listener);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Arguments are read only when the request is first built, so later refreshes send the
        // same type and date.
        if (request == null) {
            request = new PropertyMeterBoxListRequest();
            request.setType(getArguments().getString("type"));
            request.setDate(getArguments().getString("date"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyMeterBoxListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertyMeterBoxListResponse) responseContent;

        return response.getList();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (PropertyMeterBoxListAdapter.OnMeterBoxClickListener) context;
        } catch (ClassCastException e) {
            // Rethrows with the host's name when it lacks the click interface.
            throw new ClassCastException(context.toString() + " must implement " + "MeterBoxDateAdapter.OnItemClickListener");
        }

    }
}
