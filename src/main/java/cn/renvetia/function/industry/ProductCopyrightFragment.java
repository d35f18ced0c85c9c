package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryCopyrightAdapter;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListRequest;
import cn.renvetia.model.protocol.industry.IndustryProductCopyrightListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 企业产品知识产权
 */

public class ProductCopyrightFragment extends BaseListFragment {

    /**
     * The same key is used to write the id in newInstance and to read it in getRequest.
     */
    private static String argId = "id";

    public static ProductCopyrightFragment newInstance(String eid) {
        ProductCopyrightFragment fragment = new ProductCopyrightFragment();
        Bundle bundle = new Bundle();
        bundle.putString(argId, eid);
        fragment.setArguments(bundle);
        return fragment;
    }

    IndustryCopyrightAdapter adapter;

    private IndustryProductCopyrightListRequest request;
    private IndustryProductCopyrightListResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryCopyrightAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built on first use and then reused, so the qid is read from the arguments only once.
        if (request == null) {
            request = new IndustryProductCopyrightListRequest();
            request.setQid(getArguments().getString(argId));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryProductCopyrightListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // Each call overwrites the stored response with the latest one and returns its list as the
        // rows.
        response = (IndustryProductCopyrightListResponse) responseContent;
        return response.getList();
    }
}
