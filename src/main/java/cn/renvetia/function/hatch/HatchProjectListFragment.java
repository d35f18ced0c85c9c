/*
 * Lists projects filtered by a state type and reloads whenever a search key is posted on the
 * default EventBus. The type comes in through the arguments and is stamped on the reused request
 * by getRequest. onCreate registers for events and onDestroy unregisters, so setSearchKey runs
 * only between those two calls. Each non-empty SearchKeyEvent sets the search key on the request
 * and sends it again for HatchProjectListResponse.
 */
package cn.renvetia.function.hatch;

import android.os.Bundle;
import android.text.TextUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.hatch.adapter.HatchProjectListAdapter;
import cn.renvetia.model.entity.yqwy.SearchKeyEvent;
import cn.renvetia.model.protocol.hatch.HatchProjectListRequest;
import cn.renvetia.model.protocol.hatch.HatchProjectListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HatchProjectListFragment extends BaseListFragment {

    /**
     * Argument key for the state type; newInstance writes it and getRequest reads it.
     */
    private static String ARG_TYPE = "type";
    private HatchProjectListRequest request;
    private HatchProjectListResponse response;

    public static HatchProjectListFragment newInstance(String type) {
        HatchProjectListFragment fragment = new HatchProjectListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new HatchProjectListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new HatchProjectListRequest();
        }
        // Reapplied on each call, while any search key set earlier stays on the same object.
        request.setStateType(getArguments().getString(ARG_TYPE));
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return HatchProjectListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (HatchProjectListResponse) responseContent;
        return response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy ties event delivery to the fragment's
        // life, so the default bus stops calling it once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSearchKey(SearchKeyEvent event) {
        // Null or empty keys are ignored, so an empty search does not reload and the previous key
        // stays on the request.
        if (!TextUtils.isEmpty(event.getSearchKey())) {
            // Relies on getRequest having already created the request field.
            request.setSearchKey(event.getSearchKey());
            // The key stays on the shared request, so later reloads through getRequest keep
            // filtering by it.
            sendRequest(request, HatchProjectListResponse.class);
        }
    }

}
