/*
 * Shows the milestones of one type in a single page, marks the first milestone and hands it to the
 * host activity. onAttach requires the activity to implement MilestoneAdapter.ItemClickListener
 * and keeps it. createAdapter passes that listener on to the adapter, and parseList calls it with
 * the first item each time a list arrives. Loading more is switched off in beforeCreateView, and
 * the request asks for "9999" items per page, so lists of up to that size arrive in one reply.
 */
package cn.renvetia.function.business;

import android.app.Activity;
import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.MilestoneAdapter;
import cn.renvetia.model.protocol.business.EnterpriseMilestoneListRequest;
import cn.renvetia.model.protocol.business.EnterpriseMilestoneListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

public class MilestoneListFragment extends BaseListFragment {

    private EnterpriseMilestoneListRequest milestoneRequest;

    private EnterpriseMilestoneListResponse milestoneResponse;

    private MilestoneAdapter milestoneAdapter;

    /**
     * Set in onAttach from the host activity and passed on to the adapter in createAdapter.
     */
    private MilestoneAdapter.ItemClickListener itemClickListener;

    private static String TYPE_KEY = "type";

    public static MilestoneListFragment newInstance(String type) {
        MilestoneListFragment fragment = new MilestoneListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.beforeCreateView();
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.yq_type_bg));
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Paging is turned off, so the list holds only the first reply; getRequest pairs this with
        // a large page size.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        milestoneAdapter = new MilestoneAdapter(getActivity());
        milestoneAdapter.setItemClickListener(itemClickListener);
        return milestoneAdapter;
    }

    @Override
    public RequestContent getRequest() {
        if (milestoneRequest == null) {
            milestoneRequest = new EnterpriseMilestoneListRequest(getArguments().getString(TYPE_KEY));
            // The page size is sent as a string; since no further pages are ever requested, "9999"
            // lets one request cover lists of up to that many milestones.
            milestoneRequest.setPerPageNums("9999");
        }
        return milestoneRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseMilestoneListResponse.class;
    }

    @Override
    public List parseList(ResponseContent content) {
        milestoneResponse = (EnterpriseMilestoneListResponse) content;
        // Only a non-empty list gets a marked item: status 1 is written onto the first milestone
        // before the list is returned, so the adapter sees it already set. For three milestones
        // only index 0 changes; for an empty list nothing is marked and the listener is not
        // called.
        if (milestoneResponse.getMilestoneList().size() > 0) {
            milestoneResponse.getMilestoneList().get(0).setStatus(1);
        }
        // The host is told about the first milestone on every load, refreshes included, so it can
        // show that item without a tap.
        if (itemClickListener != null && milestoneResponse.getMilestoneList().size() > 0)
            itemClickListener.onItemClick(milestoneResponse.getMilestoneList().get(0));
        return milestoneResponse.getMilestoneList();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time with a ClassCastException when the host activity does not
            // implement the listener.
            itemClickListener = (MilestoneAdapter.ItemClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement DocTypeAdapter.OnItemClickListener");
        }
    }

}
