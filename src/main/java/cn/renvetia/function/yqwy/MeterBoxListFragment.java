/*
 * Shows a paged list of meters by filling in the hooks of BaseListFragment: the base class takes
 * the adapter, the request and the response class from here, and passes each response through
 * parseList. The type and search_id arguments build the request once. applyFilter later changes
 * that same request and refreshes. The host activity must implement
 * MeterListAdapter.OnMeterClickListener, which onAttach captures so createAdapter can give it to
 * the adapter.
 */
package cn.renvetia.function.yqwy;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.MeterListAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class MeterBoxListFragment extends BaseListFragment {
    private YqwyMeterListResponse response;
    private YqwyMeterListRequest request;
    private MeterListAdapter adapter;
    private MeterListAdapter.OnMeterClickListener listener;

    public static MeterBoxListFragment newInstance(String type, String sid) {
        MeterBoxListFragment fragment = new MeterBoxListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("search_id", sid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new MeterListAdapter(getActivity());
        // The listener comes from onAttach, which runs before the adapter is created.
        adapter.setOnMeterClickListener(listener);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built on first use and then reused, so the filter values set by applyFilter stay in
        // place for later pages and refreshes.
        if (request == null) request = new YqwyMeterListRequest(getArguments().getString("type"), getArguments().getString("search_id"));
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyMeterListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // Keeps the last response and hands its list to the base class.
        this.response = (YqwyMeterListResponse) response;
        return this.response.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (MeterListAdapter.OnMeterClickListener) activity;
        } catch (ClassCastException e) {
            // A host that doesn't implement the listener fails at once with a message naming the
            // activity, rather than failing later on a click.
            throw new ClassCastException(activity.toString() + " must implement YqMeterBoxListAdapter.OnItemClickListener");
        }
    }

    /**
     * The first parameter goes to choosetype and the second to typeid; the request must already
     * have been built by getRequest.
     */
    public void applyFilter(String type,String chooseType){
        request.setChoosetype(type);
        request.setTypeid(chooseType);
        refresh();
    }

}
