/*
 * Lists news items of one type, given as the "type" argument, through BaseListFragment, and for
 * type "1" lets the user send a read reminder for an announcement. Taps on announcement rows reach
 * onItemClick, which sends a reminder request; onResponse checks that reply, shows a toast and
 * reloads the list on success.
 */
package cn.renvetia.function.servicecenter;

import android.os.Bundle;

import app.util.ToastUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.AnnouncementListAdapter;
import cn.renvetia.function.servicecenter.adapter.ServiceNewsListAdapter;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceNewsListResponse;
import cn.renvetia.model.protocol.servicecenter.ServiceNoticeRemindRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceNoticeRemindResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import app.util.StringUtils;

import java.util.List;

public class NewsListFragment extends BaseListFragment implements AnnouncementListAdapter.OnItemClickListener {
    private ServiceNewsListResponse response;
    private ServiceNewsListRequest request;
    private ServiceNoticeRemindRequest noticeRemindRequest;

    /**
     * createAdapter and getRequest read "type" from the arguments, so the fragment needs to be
     * built here rather than with the plain constructor.
     */
    public static NewsListFragment newInstanceWithType(String type) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        // Only type "1" uses the announcement adapter and routes its item clicks to this fragment;
        // any other type gets the plain news adapter with no click listener.
        if ("1".equals(getArguments().getString("type"))) {
            AnnouncementListAdapter adapter = new AnnouncementListAdapter(getActivity());
            adapter.setOnItemClickListener(this);
            return adapter;
        }
        return new ServiceNewsListAdapter(getActivity());
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new ServiceNewsListRequest();
            // The type is copied only when the request is first built, so it stays fixed for this
            // fragment.
            request.setType(getArguments().getString("type"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceNewsListResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (ServiceNewsListResponse) response;
        return this.response.getList();
    }

    @Override
    public void onItemClick(ServiceNewsListResponse.ListBean listBean) {
        if (noticeRemindRequest == null) {
            // One reminder request is kept; later taps only change its key before it is sent
            // again.
            noticeRemindRequest = new ServiceNoticeRemindRequest(listBean.getMasterKey());
        } else {
            noticeRemindRequest.setNoticeKey(listBean.getMasterKey());
        }
        sendRequest(noticeRemindRequest, ServiceNoticeRemindResponse.class);
    }

    @Override
    protected void onResponse(RequestContent request, ResponseContent response) {
        super.onResponse(request, response);
        // List replies are handled by super alone; this block reacts only to the reminder reply.
        if (request instanceof ServiceNoticeRemindRequest) {
            if (((ServiceNoticeRemindResponse) response).getDetail() != null
                    && StringUtils.isSameNonEmpty("SUCCESS", ((ServiceNoticeRemindResponse) response).getDetail().getIsSuccess())) {
                ToastUtils.showToast("已催阅");
                refresh();
            }
        }
    }
}
