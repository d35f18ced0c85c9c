/*
 * Shows a paged list of enterprises filtered by the type given to newInstance and by the current
 * calendar year, on a white background, using EnterpriseListAdapter. getRequest reads the type
 * from the arguments and builds the request only once, so the year stays as it was when the first
 * request was made. parseList keeps the latest response and returns its list unchanged.
 */
package cn.renvetia.function.industry;

import android.graphics.Color;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.EnterpriseListAdapter;
import cn.renvetia.model.protocol.industry.IndustrytMainEnterpriseListRequest;
import cn.renvetia.model.protocol.industry.IndustrytMainEnterpriseListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.Calendar;
import java.util.List;

//规模以上企业列表
public class MainEnterpriseFragment extends BaseListFragment {
    private IndustrytMainEnterpriseListRequest request;
    private IndustrytMainEnterpriseListResponse response;

    /**
     * The type is stored under the key "type", the same key that getRequest reads.
     */
    public static MainEnterpriseFragment newInstance(String type) {
        MainEnterpriseFragment fragment = new MainEnterpriseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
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
        // Because creation is lazy, the arguments and the year are read only on the first call.
        if (request == null) {
            request = new IndustrytMainEnterpriseListRequest();
            request.setType(getArguments().getString("type"));
            // Concatenating with the empty string turns the int year into its decimal text.
            request.setYear("" + Calendar.getInstance().get(Calendar.YEAR));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustrytMainEnterpriseListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustrytMainEnterpriseListResponse) responseContent;
        return response.getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
