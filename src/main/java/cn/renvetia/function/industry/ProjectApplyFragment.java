/*
 * Lists project applications for one id, passed in through newInstance and stored in the arguments
 * under KEY_ID. getRequest copies that id into the request's eid the first time it runs. Every
 * later call returns the same request, so paging reuses it. parseList keeps the latest response
 * and passes its list through without changes.
 */
package cn.renvetia.function.industry;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.industry.adapter.ProjectListAdapter;
import cn.renvetia.model.protocol.industry.IndustryProjectApplyListRequest;
import cn.renvetia.model.protocol.industry.IndustryProjectApplyListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

//产业资质 项目申报
public class ProjectApplyFragment extends BaseListFragment {
    ProjectListAdapter adapter;
    private static String KEY_ID = "id";

    /**
     * getRequest reads the id back with the same KEY_ID, so the two must stay in step.
     */
    public static ProjectApplyFragment newInstance(String id) {
        ProjectApplyFragment fragment = new ProjectApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private IndustryProjectApplyListRequest request;
    private IndustryProjectApplyListResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new ProjectListAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Created only once, and the eid is not re-read from the arguments afterwards.
        if (request == null) {
            request = new IndustryProjectApplyListRequest();
            request.setEid(getArguments().getString(KEY_ID));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return IndustryProjectApplyListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The cast assumes the response is of the class named by getResponseType.
        response = (IndustryProjectApplyListResponse) responseContent;
        return response.getList();
    }

}
