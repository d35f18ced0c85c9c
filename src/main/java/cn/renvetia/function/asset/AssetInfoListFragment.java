/*
 * Lists assets filtered by two string arguments, isfixed and assettype, on a white background.
 * getRequest copies both arguments into one cached AssetInfoListRequest. parseList casts each
 * reply and passes its list to InfoListAdapter as it is.
 */
package cn.renvetia.function.asset;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.InfoListAdapter;
import cn.renvetia.model.protocol.asset.AssetInfoListRequest;
import cn.renvetia.model.protocol.asset.AssetInfoListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class AssetInfoListFragment extends BaseListFragment {

    /**
     * Both values are stored under the exact keys getRequest reads. A null value is stored as null
     * and is copied into the request as null.
     */
    public static AssetInfoListFragment newInstance(String isfixed, String assetType) {

        Bundle args = new Bundle();
        AssetInfoListFragment fragment = new AssetInfoListFragment();
        args.putString("isfixed", isfixed);
        args.putString("assettype", assetType);
        fragment.setArguments(args);
        return fragment;
    }

    private AssetInfoListRequest request;
    private AssetInfoListResponse response;

    public AssetInfoListFragment() {
    }

    @Override
    protected void initViews() {
        super.initViews();

        getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new InfoListAdapter(getActivity());
    }

    /**
     * The request is created once, and later calls return the same object. The two filters read on
     * the first call therefore stay fixed for the fragment's life.
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new AssetInfoListRequest();
            request.setIsfixed(getArguments().getString("isfixed"));
            request.setAssettype(getArguments().getString("assettype"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetInfoListResponse.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (AssetInfoListResponse) response;
        // Returns the reply's own list, a null list included.
        return this.response.getList();
    }
}
