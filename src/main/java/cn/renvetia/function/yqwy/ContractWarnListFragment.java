/*
 * Supplies the shared list fragment with a contract warning request, its response type and a
 * matching adapter, and turns each response into the rows to show. The request is built once, on
 * the first getRequest call, with a building id read from the arguments; that same instance is
 * returned for every later load, and the last parsed response is kept in a field.
 */
package cn.renvetia.function.yqwy;

import android.text.TextUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.yqwy.adapter.ContractWarnAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListRequest;
import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

/**
 * 合同预警列表
 */
public class ContractWarnListFragment extends BaseListFragment {
    /**
     * Argument key under which getRequest looks for the building id.
     */
    private static String buildingIdKey = "id";
    private YqwyContractWarnListRequest request;
    private YqwyContractWarnListResponse response;

    public static ContractWarnListFragment newInstance() {
        return new ContractWarnListFragment();
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new ContractWarnAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new YqwyContractWarnListRequest();
            // Null arguments, a missing id and an empty id all give "", so setBuilding never
            // receives null.
            String buildingId = getArguments() != null && !TextUtils.isEmpty(getArguments().getString(buildingIdKey))
                    ? getArguments().getString(buildingIdKey) : "";
            request.setBuilding(buildingId);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return YqwyContractWarnListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        // The cast throws ClassCastException for any response that is not of the type
        // getResponseType names.
        this.response = (YqwyContractWarnListResponse) response;
        return this.response.getList();
    }


     ContractWarnAdapter adapter;
}
