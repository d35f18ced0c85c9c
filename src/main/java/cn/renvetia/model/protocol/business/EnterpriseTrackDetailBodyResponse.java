/*
 * Holds the lower part of a follow-up record's detail: its attachments, its comments and a like
 * count, with each count kept as a String beside its list.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.entity.business.BusinessFileVO;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseTrackDetailBodyResponse  extends ResponseContent{

    /**
     * The counts are Strings and are not computed from the lists, so attaCounts and commentCounts
     * may differ from the list sizes; parse them before comparing.
     */
    public String attaCounts;    //附件数量
    /**
     * This field is declared as a List while commentList is an ArrayList, so setCommentList
     * accepts only ArrayList instances, whereas any List works here.
     */
    public List<BusinessFileVO> attaUrlList;    //附件List
    public String commentCounts;    //评论数量
    public ArrayList<BusinessCommentVO> commentList;    //评论List
    /**
     * Only a count is kept for likes; this class holds no list of the users who liked the record.
     */
    public String likeCounts;    //点赞数量


    public String getAttaCounts() {
        return attaCounts;
    }

    public List<BusinessFileVO> getAttaUrlList() {
        return attaUrlList;
    }

    public String getCommentCounts() {
        return commentCounts;
    }

    public ArrayList<BusinessCommentVO> getCommentList() {
        return commentList;
    }

    public String getLikeCounts() {
        return likeCounts;
    }

    public void setAttaCounts(String attaCounts) {
        this.attaCounts = attaCounts;
    }

    public void setAttaUrlList(List<BusinessFileVO> attaUrlList) {
        this.attaUrlList = attaUrlList;
    }

    public void setCommentCounts(String commentCounts) {
        this.commentCounts = commentCounts;
    }

    public void setCommentList(ArrayList<BusinessCommentVO> commentList) {
        this.commentList = commentList;
    }

    public void setLikeCounts(String likeCounts) {
        this.likeCounts = likeCounts;
    }
}
