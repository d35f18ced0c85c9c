/*
 * Two-level area picker driven by one reused request. At level one ("choosetype" "1", typed by the
 * areaid argument) the fragment handles taps itself: onAreaSelected switches the request to level
 * two with the tapped item's master key and refreshes. At level two, parseList inserts a back
 * entry at index 0, marks the first real item selected, and reports it to the host activity's
 * listener, which also takes over taps. hideLoading returns to level one. getRequest touches the
 * adapter, so createAdapter must run first.
 */
package cn.renvetia.function.property;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.property.adapter.PropertyAreaAdapter;
import cn.renvetia.model.protocol.property.PropertyAreaRequest;
import cn.renvetia.model.protocol.property.PropertyAreaResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class PropertyAreaFragment extends BaseListFragment implements PropertyAreaAdapter.OnAreaSelectListener {
    private PropertyAreaAdapter adapter;
    /**
     * Caches the argument so hideLoading can restore the level-one query.
     */
    private String areaId = "";
    private PropertyAreaResponse response;
    /**
     * Host activity, cast in onAttach; receives level-two taps and the automatic selection.
     */
    private PropertyAreaAdapter.OnAreaSelectListener listener;
    private PropertyAreaRequest request;

    public static PropertyAreaFragment newInstance(String areaId) {
        PropertyAreaFragment fragment = new PropertyAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("areaid", areaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyAreaAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new PropertyAreaRequest();
        }
        // Each call resets the request to level one for the argument's area.
        areaId = getArguments().getString("areaid");
        request.setChoosetype("1");
        request.setTypeid(areaId);//默认
        if ("1".equals(request.getChoosetype())) {
            adapter.setOnAreaSelectListener(this);
        } else {
            adapter.setOnAreaSelectListener(listener);

        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return PropertyAreaResponse.class;
    }

    /**
     * Restores the level-one query and listener, then reloads; needs getRequest to have built the
     * request first.
     */
    public void hideLoading() {
        request.setChoosetype("1");
        request.setTypeid(areaId);//默认
        adapter.setOnAreaSelectListener(this);
        refresh();
    }


    @Override
    public List parseList(ResponseContent responseContent) {
        response = (PropertyAreaResponse) responseContent;
        // Only level-two responses get the back entry and the automatic selection.
        if ("2".equals(request.getChoosetype())) {
            PropertyAreaResponse.ListBean lb = new PropertyAreaResponse.ListBean();
            lb.setName("返回楼栋");
            // An empty master key marks this row as the back entry rather than a real area.
            lb.setMasterKey("");
            response.getList().add(0, lb);
            // index 0 is the inserted back entry; select the first real item if there is one
            if (response.getList().size() > 1) {
                // Example: a response of three areas becomes four rows; the area now at index 1,
                // formerly first, gets status 1 and is sent to the host. An empty response gets
                // only the back row and no selection.
                PropertyAreaResponse.ListBean bean = response.getList().get(1);
                bean.setStatus(1);//设置为选中
                if (listener != null) {
                    listener.onAreaSelected(bean);
                }
            }
        }

        return response.getList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the host activity has implemented the callback interface
        // If not, it throws an exception
        try {
            listener = (PropertyAreaAdapter.OnAreaSelectListener) activity;
        } catch (ClassCastException e) {
            // Fails fast with the host's name when it lacks the listener interface.
            throw new ClassCastException(activity.toString() + " must implement " + "DocTypeAdapter.OnItemClickListener");
        }
    }

    @Override
    public void onAreaSelected(PropertyAreaResponse.ListBean listBean) {
        Log.d("dd", "fragment");
        // Descends into the tapped item: the next load uses its master key at level two, and
        // further taps go to the host.
        request.setChoosetype("2");
        request.setTypeid(listBean.getMasterKey());
        adapter.setOnAreaSelectListener(listener);
        refresh();
    }
}
