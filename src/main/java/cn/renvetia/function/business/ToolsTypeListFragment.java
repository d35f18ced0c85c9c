/*
 * Lists tool types and, whenever a list arrives, marks the first entry as selected and reports it
 * to the host activity. The host must implement BusinessToolsTypeAdapter.OnToolsTypeClickListener:
 * onAttach casts it and throws ClassCastException if it does not. createAdapter gives the same
 * listener to the adapter, so taps also reach the activity. The request carries no parameters and
 * is built once.
 */
package cn.renvetia.function.business;

import android.app.Activity;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessToolsTypeAdapter;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsTypeListRequest;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsTypeListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;

import java.util.List;

public class ToolsTypeListFragment extends BaseListFragment {


    private EnterpriseInvesToolsTypeListResponse toolsTypeResponse;
    private EnterpriseInvesToolsTypeListRequest toolsTypeRequest;
    private BusinessToolsTypeAdapter toolsTypeAdapter;
    private BusinessToolsTypeAdapter.OnToolsTypeClickListener itemClickListener;

    public static ToolsTypeListFragment newInstance() {
        return new ToolsTypeListFragment();
    }

    @Override
    protected void initViews() {
        super.beforeCreateView();
        // Gives the list the yq_type_bg color.
        getRecyclerView().setBackgroundColor(getResources().getColor(R.color.yq_type_bg));
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        toolsTypeAdapter = new BusinessToolsTypeAdapter(getActivity());
        // Uses the listener stored in onAttach; if the adapter were made before attach, it would
        // get null.
        toolsTypeAdapter.setOnToolsTypeClickListener(itemClickListener);
        return toolsTypeAdapter;
    }

    @Override
    public RequestContent getRequest() {
        if (toolsTypeRequest == null) {
            toolsTypeRequest = new EnterpriseInvesToolsTypeListRequest();

        }
        return toolsTypeRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseInvesToolsTypeListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        toolsTypeResponse = (EnterpriseInvesToolsTypeListResponse) responseContent;
        // Status 1 marks the first type; a null or empty list skips this and is returned
        // unchanged.
        if (toolsTypeResponse.getInvesToolsType() != null && toolsTypeResponse.getInvesToolsType().size() > 0) {
            toolsTypeResponse.getInvesToolsType().get(0).setStatus(1);
        }
        // Reporting the first type on each load lets the activity show its content without a tap.
        // Nothing is reported when the listener is unset or the list is empty.
        if (itemClickListener != null && toolsTypeResponse.getInvesToolsType() != null
                && toolsTypeResponse.getInvesToolsType().size() > 0) {
            itemClickListener.onToolsTypeClick(toolsTypeResponse.getInvesToolsType().get(0));
        }
        return toolsTypeResponse.getInvesToolsType();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails fast at attach with a message naming the required interface, instead of later
            // when the listener is used.
            itemClickListener = (BusinessToolsTypeAdapter.OnToolsTypeClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement BusinessToolsTypeListAdapter.OnItemClickListener");
        }
    }
}
