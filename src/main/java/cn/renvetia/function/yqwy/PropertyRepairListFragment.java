/*
 * Shows a paged list of repair entries through the BaseListFragment hooks. The isboadr argument
 * both decides whether the adapter shows users and is sent as the request's istotal. The type
 * argument becomes the request type, with "全部" sent as an empty string. filterByType later swaps
 * the type on the same request and reloads.
 */
package cn.renvetia.function.yqwy;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.PropertyRepairAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairRequest;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

public class PropertyRepairListFragment extends BaseListFragment {

    private PropertyRepairAdapter adapter;
    private YqwyPropertyRepairRequest request;
    private YqwyPropertyRepairResponse response;

    public static PropertyRepairListFragment newInstance(String isgeneral, String type) {
        PropertyRepairListFragment fragment = new PropertyRepairListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isboadr", isgeneral);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PropertyRepairAdapter(getActivity());
        // Users are shown only when isboadr is exactly "yes"; a missing argument gives false.
        adapter.setShowUsers(Boolean.valueOf("yes".equals(getArguments().getString("isboadr"))));
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built once, so filterByType changes carry over to later pages.
        if (request == null) {
            request = new YqwyPropertyRepairRequest();
            request.setIstotal(getArguments().getString("isboadr"));
            // "全部" is sent as an empty type; any other value, including null, is sent unchanged.
            request.setType("全部".equals(getArguments().getString("type")) ? "" : getArguments().getString("type"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyPropertyRepairResponse.class;
    }

    public void filterByType(String qtype){
        // The type is set exactly as given and the list reloads; getRequest must have created the
        // request first.
        request.setType(qtype);
        refresh();
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (YqwyPropertyRepairResponse) response;
        return this.response.getList();
    }
}
