/*
 * Lists patents for one id passed through newInstance. The id is stored in the arguments under
 * KEY_ID and copied into the request's qid when getRequest first builds it. Each parsed page has
 * its final item flagged with setLast(true) before the list is returned.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.PatentListAdapter;
import cn.renvetia.model.protocol.industry.IndustryPatentListRequest;
import cn.renvetia.model.protocol.industry.IndustryPatentListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

//产业资质  专利列表
public class IndustryPatentFragment extends BaseListFragment {
    PatentListAdapter adapter;
    private static String KEY_ID = "id";

    /**
     * getRequest expects these arguments to be present and reads the id back under the same
     * KEY_ID.
     */
    public static IndustryPatentFragment newInstance(String id) {
        IndustryPatentFragment fragment = new IndustryPatentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private IndustryPatentListRequest request;
    private IndustryPatentListResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new PatentListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built once, so the same request and qid are reused for every page.
        if (request == null) {
            request = new IndustryPatentListRequest();
            request.setQid(getArguments().getString(KEY_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryPatentListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        response = (IndustryPatentListResponse) responseContent;
        // Skipping empty pages avoids indexing size() - 1, which would be -1 for an empty list.
        if (response.getList().size() != 0) {
            // The flag is set once per response. With several pages loaded, each page's final row
            // carries it, not only the overall last row.
            response.getList().get(response.getList().size() - 1).setLast(true);
        }
        return response.getList();
    }

}
