/*
 * Loads one consultation and flattens it into ServiceAskWrap rows. There is one type 8 row, copied
 * field by field from the detail, followed by one type 9 row for each reply in server order. The
 * last reply row is marked as the last one. The request is built once, from the host's key extra.
 */
package cn.renvetia.function.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.AskOnlineDetailAdapter;
import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线咨询详情列表
 */

public class AskOnlineDetailFragment extends BaseListFragment {
    private AskOnlineDetailAdapter adapter;
    private ServiceAskOnlineDetailRequest request;
    /**
     * Holds the most recently parsed response.
     */
    private ServiceAskOnlineDetailResponse response;

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new AskOnlineDetailAdapter(getActivity());
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        // Built on first use from the host intent's key extra, so the host must be started with
        // that extra.
        if (request == null) {
            request = new ServiceAskOnlineDetailRequest();
            request.setAskKey(getActivity().getIntent().getStringExtra("key"));
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceAskOnlineDetailResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        this.response = (ServiceAskOnlineDetailResponse) response;
        ServiceAskOnlineDetailResponse.DetailBean detail = this.response.getDetail();
        List datas = new ArrayList();

        ServiceAskWrap ask = new ServiceAskWrap();
        ask.setMasterKey(detail.getMasterKey());
        ask.setUserName(detail.getUserName());
        ask.setContent(detail.getContent());
        ask.setHaveDatas(detail.getHaveDatas());
        ask.setTitle(detail.getTitle());
        ask.setIsReply(detail.getIsReply());
        ask.setCreatTime(detail.getCreatTime());
        ask.setType(8);
        datas.add(ask);

        // With no replies only the question row is returned, so no reply is marked as the last
        // one.
        if (detail.getReplyList() == null || detail.getReplyList().size() == 0) {
            return datas;
        }

        List<ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean> reply = detail.getReplyList();
        for (int i = 0; i < reply.size(); i++) {
            ServiceAskWrap wrap = new ServiceAskWrap(reply.get(i));
            wrap.setType(9);
            datas.add(wrap);
        }

        (((ServiceAskWrap) datas.get(datas.size() - 1)).getReplyBean()).setLastOne(true);
        return datas;
    }
}
