/*
 * Shows an asset's system messages on a white list. getRequest copies the asset code from the
 * arguments into a single cached AssetDetailMessageRequest. parseList casts each reply and gives
 * its list to MessageAdapter untouched.
 */
package cn.renvetia.function.asset;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.MessageAdapter;
import cn.renvetia.model.protocol.asset.AssetDetailMessageRequest;
import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 固定资产详情 tab系统消息
 */

public class AssetDetailMessageFragment extends BaseListFragment {

    private AssetDetailMessageRequest request;
    private AssetDetailMessageResponse response;

    /**
     * The asset code is kept under "masterkey", which is the only argument getRequest looks up.
     * Creating the fragment without this factory leaves no arguments.
     */
    public static AssetDetailMessageFragment newInstance(String assetCode) {

        Bundle args = new Bundle();
        AssetDetailMessageFragment fragment = new AssetDetailMessageFragment();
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
        return new MessageAdapter(getActivity());
    }

    /**
     * The request is created once, and later calls return the same instance with the masterkey
     * already set.
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new AssetDetailMessageRequest();

            request.setMasterkey(getArguments().getString("masterkey"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetDetailMessageResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (AssetDetailMessageResponse) response;

        // No filtering or copying takes place, so an empty or null list reaches the adapter as it
        // is.
        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
