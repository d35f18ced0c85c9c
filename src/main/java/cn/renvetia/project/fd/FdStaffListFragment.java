/*
 * Shows a staff list loaded as one page of up to 1000 entries, narrowed to a company or department
 * chosen elsewhere and announced through the event bus. BaseListFragment drives loading: it takes
 * the request from getRequest, the response class from getResponseType and the rows from
 * parseList. onResponse then publishes the current department, company and their IDs from the
 * response as a StaffEvent. The fragment is registered on the event bus from onCreate to
 * onDestroy, so filter events reach it only during that span.
 */
package cn.renvetia.project.fd;

import android.os.Bundle;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.model.entity.fd.FdChooseEvent;
import cn.renvetia.model.entity.fd.StaffEvent;
import cn.renvetia.model.protocol.fd.FdStaffListRequest;
import cn.renvetia.model.protocol.fd.FdStaffListResponse;
import cn.renvetia.project.fd.adapter.StaffListAdapter;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FdStaffListFragment extends BaseListFragment {

    @Override
    protected void initViews() {
        super.initViews();
        // Paging is turned off because getRequest asks for 1000 rows per page, so one load is
        // meant to hold the whole list.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        return new StaffListAdapter(getActivity());
    }

    private FdStaffListRequest request;

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new FdStaffListRequest();
        }
        // The page size is set on every call, so it stays at "1000" even though the same request
        // object is reused.
        request.setPerPageNums("1000");

        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return FdStaffListResponse.class;
    }

    private FdStaffListResponse response;

    @Override
    public List parseList(ResponseContent response) {
        this.response = (FdStaffListResponse) response;
        return this.response.getDetail().getList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilter(FdChooseEvent event) {
        // TYPE "0" filters by the event's company ID; any other value, null included, uses its
        // department ID. The ID is stored on the shared request, so it also applies to every later
        // refresh until the next filter event, and refresh() reloads with it at once.
        if ("0".equals(event.getTYPE())) request.setDeptOrUnitId(event.getCompanyID());
        else request.setDeptOrUnitId(event.getDeptID());
        refresh();
    }

    @Override
    protected void onResponse(RequestContent requestContent, ResponseContent response) {
        super.onResponse(requestContent, response);
        this.response = (FdStaffListResponse) response;
        // The current department and company from the response go into the StaffEvent, and the
        // next two lines add the unit and department IDs before it is posted to subscribers.
        StaffEvent staffEvent = new StaffEvent(this.response.getDetail().getCurrDept(), this.response.getDetail().getCurrCompany());
        staffEvent.setCurrUnitId(this.response.getDetail().getCurrUnitId());
        staffEvent.setCurrDeptId(this.response.getDetail().getCurrDeptId());
        EventBus.getDefault().post(staffEvent);
    }
}
