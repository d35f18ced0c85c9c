/*
 * Lists trademarks for one id passed through newInstance. The id is stored in the arguments under
 * KEY_ID and copied into the request's qid the first time getRequest runs. The same request is
 * returned on every later call. parseList keeps the latest response and returns its list unchanged
 * for IndustryTradeMarkAdapter.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.IndustryTradeMarkAdapter;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListRequest;
import cn.renvetia.model.protocol.industry.IndustryTradeMarkListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

//产业资质 商标详情
public class TradeMarkFragment extends BaseListFragment {
    IndustryTradeMarkAdapter adapter;
    private static String KEY_ID = "id";

    /**
     * The id is read back in getRequest under the same KEY_ID.
     */
    public static TradeMarkFragment newInstance(String id) {
        TradeMarkFragment fragment = new TradeMarkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private IndustryTradeMarkListRequest request;
    private IndustryTradeMarkListResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new IndustryTradeMarkAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // One-time creation, so later calls do not re-read the arguments.
        if (request == null) {
            request = new IndustryTradeMarkListRequest();
            request.setQid(getArguments().getString(KEY_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryTradeMarkListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast relies on the class that getResponseType names.
        response = (IndustryTradeMarkListResponse) responseContent;
        return response.getList();
    }

}
