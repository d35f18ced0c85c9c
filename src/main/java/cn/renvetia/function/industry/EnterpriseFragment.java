/*
 * Shows a paged list of enterprises on a white background, filtered by three strings passed
 * through newInstance. getRequest builds the request once from the fragment arguments and then
 * reuses it, so any later filter change has to go through that same object. search does exactly
 * that and then calls refresh. The adapter, the response class and parseList are handed to the
 * base list fragment, and parseList unwraps the list from each response.
 */
package cn.renvetia.function.industry;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.EnterpriseListAdapter;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseRequest;
import cn.renvetia.model.protocol.industry.IndustryEnterpriseResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class EnterpriseFragment extends BaseListFragment {
    private IndustryEnterpriseRequest request;
    private IndustryEnterpriseResponse response;

    /**
     * Stores id, parkcode and searchKey in the arguments bundle. getRequest reads them back under
     * exactly these keys.
     */
    public static EnterpriseFragment newInstance(String id, String parkCode, String searchKey) {
        EnterpriseFragment fragment = new EnterpriseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("parkcode", parkCode);
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new EnterpriseListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        // The request is built lazily on the first call and kept afterwards, so a key set later by
        // search is not replaced by the original argument on later calls.
        if (request == null) {
            request = new IndustryEnterpriseRequest();
            request.setiType(getArguments().getString("id"));
            request.setSearchKey(getArguments().getString("searchKey"));
            // The parkcode argument is passed to setIsExitPark as it stands.
            request.setIsExitPark(getArguments().getString("parkcode"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryEnterpriseResponse.class;
    }

    //搜索
    public void search(String friendKeys){
        // Expects getRequest to have run already, since request is only created there. The new key
        // replaces the old one on the shared request, and refresh reloads the list with it.
        request.setSearchKey(friendKeys);
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Keeps the latest response in a field and returns its list unchanged.
        response = (IndustryEnterpriseResponse) responseContent;
        return response.getList();
    }
}
