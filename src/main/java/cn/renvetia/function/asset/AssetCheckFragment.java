package cn.renvetia.function.asset;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.asset.adapter.CheckListAdapter;
import cn.renvetia.model.protocol.asset.AssetCheckHeadRequest;
import cn.renvetia.model.protocol.asset.AssetCheckHeadResponse;
import cn.renvetia.model.protocol.asset.AssetCheckListRequest;
import cn.renvetia.model.protocol.asset.AssetCheckListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * Asset check list. The refresh request loads a header summary; list pages load through
 * AssetCheckListRequest.
 */
public class AssetCheckFragment extends BaseListFragment{

    public static AssetCheckFragment newInstance() {
        return new AssetCheckFragment();
    }

    private AssetCheckListRequest listRequest;
    private AssetCheckListResponse listResponse;

    private AssetCheckHeadResponse headResponse;

    CheckListAdapter adapter;

    public AssetCheckFragment() {

    }

    @Override
    protected RequestContent createRefreshRequest() {
        return new AssetCheckHeadRequest();
    }

    @Override
    protected Class<? extends ResponseContent> getRefreshResponseType() {
        return AssetCheckHeadResponse.class;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new CheckListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Created once and reused for every page request.
        if (listRequest == null) {
            listRequest = new AssetCheckListRequest();

        }
        return listRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return AssetCheckListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        listResponse = (AssetCheckListResponse) response;
        return listResponse.getList();
    }

    /**
     * The cast assumes only the refresh response arrives here. adapter is the instance built in
     * createAdapter, which must already have run. The adapter makes the head row's holder once and
     * keeps it, so it is made here if the list has not laid out yet.
     */
    @Override
    protected void onDataReceived(ResponseContent response) {
        headResponse = (AssetCheckHeadResponse) response;
        adapter.onCreateViewHolder(getRecyclerView().getListView(), 2);
        adapter.bindHeader(headResponse);
    }

}
