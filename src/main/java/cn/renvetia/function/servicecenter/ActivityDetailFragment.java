/*
 * Loads one activity's detail through ServiceActivityDetailRequest and flattens it into a single
 * adapter list of ServiceActivityWrap rows, each tagged with a type code. Type 11 is the
 * supplementary description, 8 is the applicant, 9 is a comment and 10 is a reply placed right
 * after its comment. The activity id comes from the host's act_id extra and feeds both the request
 * and the adapter. Paging is off, so one response fills the whole list. parseList also passes the
 * first supplementary text back to the host activity for its edit button.
 */
package cn.renvetia.function.servicecenter;

import android.graphics.Color;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.servicecenter.adapter.ServiceActivityDetailAdapter;
import cn.renvetia.model.entity.servicecenter.ServiceActivityWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailRequest;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情列表页
 */

public class ActivityDetailFragment extends BaseListFragment {
    private String activityId;//活动id
    private ServiceActivityDetailAdapter adapter;
    /**
     * Built once with the activity id, so every refresh resends the same request.
     */
    private ServiceActivityDetailRequest request;

    @Override
    protected void initViews() {
        super.initViews();
        getRecyclerView().setBackgroundColor(Color.parseColor("#f1f1f1"));
    }

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // createAdapter and getRequest both use activityId, so they depend on this having run
        // first.
        activityId = getActivity().getIntent().getStringExtra("act_id");
        // The whole detail arrives in one response, so load-more is switched off.
        setLoadMoreEnabled(false);
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        adapter = new ServiceActivityDetailAdapter(getActivity());
        // This cast requires the host to be ActivityDetailActivity; comment taps are routed to its
        // onCommentClick.
        adapter.setOnCommentClickListener((ActivityDetailActivity) getActivity());
        // The URL is the server address followed by the page path and the id, e.g. id 42 gives
        // "<server>/zhyq/mobile/servicecenter_activity_index.jsp?activityid=42".
        adapter.setUrl(RequestManager.getInstance().getServerAddress()
                + "/zhyq/mobile/servicecenter_activity_index.jsp?activityid=" + activityId);
        adapter.setActivityKey(activityId);
        return adapter;
    }

    @Override
    public RequestContent getRequest() {
        if (request == null) {
            request = new ServiceActivityDetailRequest(activityId);
        }
        return request;
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return ServiceActivityDetailResponse.class;
    }

    @Override
    public List parseList(ResponseContent response) {
        ServiceActivityDetailResponse.DetailBean detail = ((ServiceActivityDetailResponse) response).getDetail();
        List datas = new ArrayList();

        //补充描述
        if (detail != null && detail.getActivityAppend() != null && detail.getActivityAppend().size() > 0) {
            if (detail.getActivityAppend().get(0) != null) {
                //有数据
                ServiceActivityWrap wrap = new ServiceActivityWrap(detail.getActivityAppend(), 11);

                // The host is checked for null before its text is updated.
                if ((ActivityDetailActivity) getActivity() != null) {
                    ((ActivityDetailActivity) getActivity()).setAppendDesc(
                            detail.getActivityAppend().get(0).getAppendDesc());
                }
                datas.add(wrap);
            }
        }

        //申请人信息
        ServiceActivityWrap wrapUser = new ServiceActivityWrap(8, detail.getApplyUser());
        datas.add(wrapUser);

        List<ServiceActivityDetailResponse.DetailBean.CommentBean> commentList = detail.getComments();
        //评论列表
        for (ServiceActivityDetailResponse.DetailBean.CommentBean bean : commentList) {
            ServiceActivityWrap comment = new ServiceActivityWrap(9, bean);
            datas.add(comment);
            List<ServiceActivityDetailResponse.DetailBean.ReplyBean> replyList = bean.getReplyList();
            for (ServiceActivityDetailResponse.DetailBean.ReplyBean replyBean : replyList) {
                ServiceActivityWrap reply = new ServiceActivityWrap(10, replyBean);
                datas.add(reply);
            }
        }
        return datas;
    }
}
