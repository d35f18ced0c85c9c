/*
 * Lists meter readings for one room, identified by the "roomid" argument. The host activity must
 * implement the adapter's reading listener: onAttach casts it, and createAdapter passes it to the
 * adapter. getRequest reuses a single request object and writes the room id into it as the master
 * key. parseList returns the response's list as is.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.MeterReadingAdapter;
import cn.renvetia.model.protocol.property.PropertyMeterReadingRequest;
import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class MeterReadingFragment extends BaseListFragment {
    private MeterReadingAdapter adapter;
    private PropertyMeterReadingRequest request;
    /**
     * Host activity as the adapter's listener; non-null once onAttach succeeds.
     */
    private MeterReadingAdapter.MeterReadingListener listener;
    private PropertyMeterReadingResponse response;

    public MeterReadingFragment() {
    }

    /**
     * The room id is stored under "roomid" and later sent as the request's master key.
     */
    public static MeterReadingFragment newInstance(String roomid) {
        MeterReadingFragment fragment = new MeterReadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomid", roomid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new MeterReadingAdapter(getActivity());
        adapter.setListener(listener);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new PropertyMeterReadingRequest();
        }
        // Unlike the lazy creation above, this runs on every call, so the key always matches the
        // current arguments.
        request.setMasterkey(getArguments().getString("roomid"));

        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyMeterReadingResponse.class;
    }


    @Override
    public List parseList(ResponseContent responseContent) {
        // Kept in a field; nothing in this class reads it later.
        response = (PropertyMeterReadingResponse) responseContent;

        return response.getList();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (MeterReadingAdapter.MeterReadingListener) context;
        } catch (ClassCastException e) {
            // Fails fast with the host's name when it lacks the listener interface.
            throw new ClassCastException(context.toString() + " must implement " + "MeterBoxDateAdapter.OnItemClickListener");
        }

    }
}
