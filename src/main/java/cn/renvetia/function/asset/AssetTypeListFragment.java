/*
 * Shows asset types as a single unpaged list and reports the chosen type to the hosting activity.
 * onAttach takes the activity as the click listener, createAdapter hands that same listener to the
 * adapter, and parseList marks the first type as selected and reports it at once, so the activity
 * has a type before any tap.
 */
package cn.renvetia.function.asset;

import android.app.Activity;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.TypeListAdapter;
import cn.renvetia.model.entity.asset.AssetTypeVO;
import cn.renvetia.model.protocol.asset.AssetTypeListRequest;
import cn.renvetia.model.protocol.asset.AssetTypeListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class AssetTypeListFragment extends BaseListFragment {

    private TypeListAdapter.OnTypeClickListener listener;
    private AssetTypeListRequest request;
    private AssetTypeListResponse response;
    private TypeListAdapter typeListAdapter;

    public static AssetTypeListFragment newInstance() {
        return new AssetTypeListFragment();
    }

    /**
     * Turns off load-more before the view is built, so the list is fetched as one page.
     */
    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        typeListAdapter = new TypeListAdapter(getActivity());
        typeListAdapter.setOnTypeClickListener(listener);
        return typeListAdapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new AssetTypeListRequest();
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetTypeListResponse.class;
    }

    /**
     * When the list has entries, item 0 gets status 1 and is sent to the listener; an empty list
     * selects nothing and the listener is not called.
     */
    @Override
    public List parseList(ResponseContent content) {
        response = (AssetTypeListResponse) content;
        if (CommonUtil.nonEmptyList(response.getList())) {
            AssetTypeVO vo = response.getList().get(0);
            vo.setStatus(1);
            if (listener != null) listener.onTypeClick(vo);
        }
        return response.getList();
    }

    /**
     * The host activity must implement TypeListAdapter.OnTypeClickListener; any other activity
     * makes the attach fail with a ClassCastException that names it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (TypeListAdapter.OnTypeClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }
}
