/*
 * Shows an asset's dynamic feed on a white list. The request is built once, with the asset code
 * taken from the arguments. Each reply is cast to AssetDetailDynamicResponse, and its list goes to
 * DynamicAdapter unchanged.
 */
package cn.renvetia.function.asset;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.DynamicAdapter;
import cn.renvetia.model.protocol.asset.AssetDetailDynamicRequest;
import cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 固定资产详情 tab动态
 */

public class AssetDetailDynamicFragment extends BaseListFragment {

    private AssetDetailDynamicRequest request;
    private AssetDetailDynamicResponse response;

    /**
     * The code is stored under "masterkey", the key getRequest reads. A fragment made any other
     * way has no arguments to read.
     */
    public static AssetDetailDynamicFragment newInstance(String assetCode) {

        Bundle args = new Bundle();
        AssetDetailDynamicFragment fragment = new AssetDetailDynamicFragment();
        args.putString("masterkey", assetCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();

        getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new DynamicAdapter(getActivity());
    }

    /**
     * The request is built on the first call and cached, so every call returns one object carrying
     * the masterkey set here.
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new AssetDetailDynamicRequest();

            request.setMasterkey(getArguments().getString("masterkey"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetDetailDynamicResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (AssetDetailDynamicResponse) response;

        // The list is handed back exactly as delivered, so a null list is passed on as null.
        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
