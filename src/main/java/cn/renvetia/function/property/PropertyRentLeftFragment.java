/*
 * Loads the left-hand area list for the rent view and, when the first page arrives, tells the host
 * activity which area to show first. onAttach takes the hosting activity as the area-selection
 * listener, and createAdapter passes that same listener to the adapter so taps on areas reach the
 * activity. parseList selects the first area of page one automatically. The request carries no
 * arguments and is created once.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyRentLeftAdapter;
import cn.renvetia.model.protocol.property.PropertyRentLeftRequest;
import cn.renvetia.model.protocol.property.PropertyRentLeftResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 自营物业租售一左侧列表的接口请求
 */
public class PropertyRentLeftFragment extends BaseListFragment {

    private PropertyRentLeftAdapter adapter;

    private PropertyRentLeftRequest request;
    private PropertyRentLeftResponse response;

    private PropertyRentLeftAdapter.OnAreaSelectedListener adapterListener;

    public static PropertyRentLeftFragment newInstance() {

        Bundle args = new Bundle();

        PropertyRentLeftFragment fragment = new PropertyRentLeftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {

        adapter = new PropertyRentLeftAdapter(getActivity());
        // Gives the adapter the listener captured in onAttach, so taps on areas in the list go to
        // the host activity.
        adapter.setListener(adapterListener);

        return adapter;
    }

    @Override
    public RequestContent getRequest() {

        if (request == null) {
            // No arguments are set here: the left list needs no id, unlike the right-hand list.
            request = new PropertyRentLeftRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyRentLeftResponse.class;
    }

    @Override
    public List parseList(ResponseContent elements) {

        response = (PropertyRentLeftResponse) elements;

        // 自动请求第一页的数据第一条, 然后展示响应的楼排
        if (adapterListener != null && "1".equals(request.getPage())
                && response.getList() != null && !response.getList().isEmpty()) {
            // Only page "1" triggers this, so loading later pages does not move the selection. For
            // example, page "1" with areas [a, b] selects a's id, while page "2" selects nothing.
            // A null or empty list also selects nothing.
            adapterListener.onAreaSelected(response.getList().get(0).getAreaId());
        }

        return response.getList();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        try {
            // The host activity must implement OnAreaSelectedListener, otherwise attaching fails
            // with a ClassCastException that names the activity.
            adapterListener = (PropertyRentLeftAdapter.OnAreaSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }
}
