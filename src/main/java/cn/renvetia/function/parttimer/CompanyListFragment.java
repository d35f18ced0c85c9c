/*
 * Shows a paged list of part-time companies and lets the user switch to one of them. The base list
 * fragment gets its adapter, request, response type and parsed rows through the overridden hooks.
 * A row tap comes back through onCompanyClick, which sends a change request. onResponse then
 * handles the reply: on success it posts the chosen company on the default EventBus and closes the
 * host activity.
 */
package cn.renvetia.function.parttimer;

import app.util.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.parttimer.adapter.CompanyListAdapter;
import cn.renvetia.model.entity.eventbus.CompanyChangeEventYq;
import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListRequest;
import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;
import cn.renvetia.model.protocol.parttimer.ParttimeOperationRequest;
import cn.renvetia.model.protocol.parttimer.ParttimeOperationResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyListFragment extends BaseListFragment implements CompanyListAdapter.OnCompanyClickListener {

    /**
     * Kept as a field so the fragment can register itself as the row click listener when the
     * adapter is built.
     */
    CompanyListAdapter adapter;
    private ParttimeCompanyListRequest listRequest;

    private ParttimeCompanyListResponse listResponse;
    ParttimeOperationRequest operationRequest;


    public static CompanyListFragment newInstance() {
        return new CompanyListFragment();
    }


    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new CompanyListAdapter(getActivity());
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Created on the first call and returned on every later call, so the same request object
        // serves each list load.
        if (listRequest == null) {
            listRequest = new ParttimeCompanyListRequest();
        }
        return listRequest;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ParttimeCompanyListResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseContent) {
        // The latest list response is cached in a field as well as unpacked into rows for the base
        // class.
        listResponse = (ParttimeCompanyListResponse) responseContent;
        return listResponse.getList();
    }


    @Override
    public void onCompanyClick(ParttimeCompanyListResponse.ListBean bean) {

        // One operation request is reused; each click overwrites its unit name and code, so it
        // always holds the most recently tapped company.
        if (operationRequest == null) {
            operationRequest = new ParttimeOperationRequest();
        }
        operationRequest.setUnitName(bean.getName());
        operationRequest.setChangeUnitcode(bean.getUnitCode());
        sendRequest(operationRequest, ParttimeOperationResponse.class);
    }

    @Override
    protected void onResponse(RequestContent requestContent, ResponseContent responseContent) {
        super.onResponse(requestContent, responseContent);
        // Only the company change reply is handled here; list replies are left to the base class
        // through the super call above.
        if (requestContent instanceof ParttimeOperationRequest) {
            ParttimeOperationResponse operationResponse = (ParttimeOperationResponse) responseContent;
            // Any value other than "YES" leaves the screen open and shows no message.
            if ("YES".equals(operationResponse.getDetail().getChangeSuccess())) {
                ToastUtils.showToast(operationResponse.getDetail().getInformation());
                CompanyChangeEventYq eventYq = new CompanyChangeEventYq();
                // The name and code come from the shared request rather than from the response.
                eventYq.setSelectedCompanyName(operationRequest.getUnitName());
                eventYq.setSelectedCompanyId(operationRequest.getChangeUnitcode());
                EventBus.getDefault().post(eventYq);
                // The fragment may already be detached when the reply arrives, so the activity is
                // checked before finishing.
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        }
    }

}
