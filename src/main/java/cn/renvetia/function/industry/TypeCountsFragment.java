/*
 * Shows one of two count lists from a single response detail. The first newInstance argument is
 * sent as the request type, and the second decides whether LISTONE or LISTTWO is returned. Both
 * values are kept in the fragment arguments, and parseList reads the second one again on every
 * response.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryRuleAdapter;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListRequest;
import cn.renvetia.model.protocol.industry.IndustryTypeCountsListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

//数量概览
public class TypeCountsFragment extends BaseListFragment {
    IndustryRuleAdapter adapter;

    private static String KEY_TYPE = "type";
    private static String KEY_UP = "up";

    private IndustryTypeCountsListRequest request;
    private IndustryTypeCountsListResponse response;

    /**
     * id is stored under KEY_TYPE and type under KEY_UP, so the first argument goes to the request
     * and the second picks the list.
     */
    public static TypeCountsFragment newInstance(String id, String type) {
        TypeCountsFragment fragment = new TypeCountsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, id);
        bundle.putString(KEY_UP, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryRuleAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built once, so the type set on the request stays fixed for this fragment.
        if (request == null) {
            request = new IndustryTypeCountsListRequest();
            request.setType(getArguments().getString(KEY_TYPE));

        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryTypeCountsListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryTypeCountsListResponse) responseContent;

        // Only the exact string "UP" selects LISTONE, and any other value, including null, returns
        // LISTTWO. For example, newInstance(x, "UP") shows LISTONE, while newInstance(x, "up")
        // shows LISTTWO.
        if ("UP".equals(getArguments().getString(KEY_UP))) {
            return response.getDetail().getLISTONE();
        }
        return response.getDetail().getLISTTWO();
    }

}
