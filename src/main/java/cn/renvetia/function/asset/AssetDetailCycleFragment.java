/*
 * Lists one asset's lifecycle entries on a white list. getRequest builds the request once, with
 * the asset code taken from the arguments, and caches it. parseList casts each reply, may append
 * one closing row, and passes the list on to DetailCycleAdapter.
 */
package cn.renvetia.function.asset;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.DetailCycleAdapter;
import cn.renvetia.model.protocol.asset.AssetDetailCycleRequest;
import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 固定资产详情 tab生命周期
 */

public class AssetDetailCycleFragment extends BaseListFragment {

    private AssetDetailCycleRequest request;
    private AssetDetailCycleResponse response;

    public static AssetDetailCycleFragment newInstance(String assetCode) {

        Bundle args = new Bundle();
        AssetDetailCycleFragment fragment = new AssetDetailCycleFragment();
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
        return new DetailCycleAdapter(getActivity());
    }

    /**
     * The request is cached, so every later call returns the same object carrying the masterkey
     * set here.
     */
    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new AssetDetailCycleRequest();

            request.setMasterkey(getArguments().getString("masterkey"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetDetailCycleResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {

        this.response = (AssetDetailCycleResponse) response;

        List<AssetDetailCycleResponse.ListBean> list = this.response.getList();
        // The placeholder row is appended only when the list is non-empty and its last item's
        // dynamicTypeId is not "4". A null or empty list is returned as it came. For example, a
        // list whose last id is "2" gains the extra row, and one ending in "4" does not.
        if(list != null && list.size() != 0 && !"4".equals(list.get(list.size() - 1).getDynamicTypeId())) {
            AssetDetailCycleResponse.ListBean bean = new AssetDetailCycleResponse.ListBean();
            bean.setCreateTime("time");
            bean.setDynamicType("叶子");
            // The row is added to the response's own list, so the list returned below is that same
            // list, now one item longer.
            this.response.getList().add(bean);
        }

        return this.response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
