/*
 * Loads and lists one business track's detail for the host activity, using the track id from that
 * activity's launch intent. Two requests share the track id. The refresh request fetches the head,
 * which onDataReceived hands to the adapter's header. The list request fetches the body, which
 * parseList flattens into one list of wrapper rows. Load-more is switched off, and getAdapter
 * exposes the adapter so the activity can listen for comment taps.
 */
package cn.renvetia.function.business;

import android.text.TextUtils;

import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.renvetia.base.BaseListFragment;
import cn.renvetia.function.business.adapter.BusinessTrackDetailAdapter;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.renvetia.model.entity.business.BusinessReplyVO;
import cn.renvetia.model.entity.business.BusinessTrackWrapVO;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailBodyRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailBodyResponse;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadRequest;
import cn.renvetia.model.protocol.business.EnterpriseTrackDetailHeadResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class BusinessTrackNewDetailFragment extends BaseListFragment {

    /**
     * Set only in createAdapter; getAdapter and onDataReceived read it.
     */
    private BusinessTrackDetailAdapter trackDetailAdapter;
    private String trackId;
    private EnterpriseTrackDetailHeadResponse headResponse;

    @Override
    protected void beforeCreateView() {
        super.beforeCreateView();
        // Without an attached activity, trackId stays null and both requests are built with null.
        if (getActivity() != null) {
            trackId = getActivity().getIntent().getStringExtra("trackId");
        }
        setLoadMoreEnabled(false);
    }

    @Override
    protected RequestContent createRefreshRequest() {
        return new EnterpriseTrackDetailHeadRequest(trackId);
    }

    @Override
    protected Class<? extends ResponseContent> getRefreshResponseType() {
        return EnterpriseTrackDetailHeadResponse.class;
    }

    @Override
    public LoadMoreAdapter createAdapter() {
        this.trackDetailAdapter = new BusinessTrackDetailAdapter(getActivity(), getChildFragmentManager());
        return trackDetailAdapter;
    }

    @Override
    public RequestContent getRequest() {
        return new EnterpriseTrackDetailBodyRequest(trackId);
    }

    @Override
    public Class<? extends ResponseContent> getResponseType() {
        return EnterpriseTrackDetailBodyResponse.class;
    }

    @Override
    public List parseList(ResponseContent responseCont) {
        List<BusinessTrackWrapVO> list = new ArrayList<>();
        EnterpriseTrackDetailBodyResponse response = (EnterpriseTrackDetailBodyResponse) responseCont;
        BusinessTrackWrapVO countWrap = new BusinessTrackWrapVO(5);
        countWrap.setAccachement_count(response.getAttaCounts());
        list.add(countWrap);
        if (response.getAttaUrlList() != null && response.getAttaUrlList().size() != 0) {
            BusinessTrackWrapVO wrapVO = buildAttachments(response.getAttaUrlList());
            list.add(wrapVO);
        }
        // The comment count row is added even when the comment list is null or empty, just like
        // the attachment count row above.
        BusinessTrackWrapVO commentCountWrap = new BusinessTrackWrapVO(8);
        commentCountWrap.setComnent_count(response.getCommentCounts());
        list.add(commentCountWrap);
        if (response.getCommentList() != null && response.getCommentList().size() != 0) {
            for (BusinessCommentVO commentVO : response.getCommentList()) {
                BusinessTrackWrapVO wrap = new BusinessTrackWrapVO(9);
                wrap.setCommentVO(commentVO);
                list.add(wrap);
                if (commentVO.getReplyList() != null && commentVO.getReplyList().size() != 0) {
                    for (BusinessReplyVO replyVO : commentVO.getReplyList()) {
                        BusinessTrackWrapVO replyWrap = new BusinessTrackWrapVO(10);
                        replyWrap.setReplyVO(replyVO);
                        list.add(replyWrap);
                    }
                }
            }
        }
        return list;
    }

    @Override
    protected void onDataReceived(ResponseContent response) {
        // The cast expects the head response type that getRefreshResponseType declares.
        this.headResponse = (EnterpriseTrackDetailHeadResponse) response;
        trackDetailAdapter.bindHeader(headResponse);
    }

    /**
     * Returns a wrapper built with 6 that holds one NetworkAttachment per usable file. Null
     * entries and files with an empty path are skipped, so the list can end up empty while
     * parseList still adds the row. Each attachment's id is taken from the file's task id.
     */
    private BusinessTrackWrapVO buildAttachments(List<BusinessFileVO> attaUrlList) {
        BusinessTrackWrapVO wrapVO = new BusinessTrackWrapVO(6);
        List<NetworkAttachment> attachmentList = new ArrayList<>();
        for (BusinessFileVO fileVO : attaUrlList) {
            if (fileVO != null && !TextUtils.isEmpty(fileVO.getAttaUrlPath())) {
                NetworkAttachment attachment = new NetworkAttachment();
                attachment.path = fileVO.getAttaUrlPath();
                attachment.type = fileVO.getFileType();
                attachment.name = fileVO.getAttaName();
                attachment.setId(fileVO.getTaskId());
                attachmentList.add(attachment);
            }
        }
        wrapVO.setAttachments(attachmentList);
        return wrapVO;
    }

    /**
     * Returns null until createAdapter has run.
     */
    public BusinessTrackDetailAdapter getAdapter() {
        return trackDetailAdapter;
    }

}
