/*
 * Describes one track entry: its content, time, type, user, milestone, counters, and lists of
 * attachments, images and comments. Every field is public, so values can be read or written
 * directly as well as through the getters and setters, and both paths reach the same field. The
 * attachment, comment and like counts are strings, so any arithmetic needs parsing first, and a
 * null or non-numeric value would fail there. Lists are stored by reference: a setter keeps the
 * caller's list, and later edits to it show through the getter.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessCommentVO;
import cn.renvetia.model.entity.business.BusinessFileVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商机跟进信息响应 API
 */

public class EnterpriseProTrackDetailResponse extends ResponseContent {
    /**
     * attaCounts is kept apart from attaUrlList. Nothing here sets one from the other, so the two
     * can disagree.
     */
    public String attaCounts;
    public List<BusinessFileVO> attaUrlList;
    /**
     * Likewise, commentCounts is not derived from the size of commentlList.
     */
    public String commentCounts;
    /**
     * This is declared as ArrayList while the other two lists use the List interface, so
     * setCommentlList needs an ArrayList or a subclass of it.
     */
    public ArrayList<BusinessCommentVO> commentlList;
    /**
     * These are plain strings, unlike the attachments, which carry BusinessFileVO objects.
     */
    public List<String> imgUrlList;
    public String likeCounts;
    public String milestone;
    public String trackContent;
    public String trackId;
    public String trackTime;
    public String trackType;
    public String trackUser;
    public String trackUserImg;

    public String getAttaCounts() {
        return this.attaCounts;
    }

    public List<BusinessFileVO> getAttaUrlList() {
        return this.attaUrlList;
    }

    public String getCommentCounts() {
        return this.commentCounts;
    }

    public ArrayList<BusinessCommentVO> getCommentlList() {
        return this.commentlList;
    }

    public List<String> getImgUrlList() {
        return this.imgUrlList;
    }

    public String getLikeCounts() {
        return this.likeCounts;
    }

    public String getMilestone() {
        return this.milestone;
    }

    public String getTrackContent() {
        return this.trackContent;
    }

    public String getTrackId() {
        return this.trackId;
    }

    public String getTrackTime() {
        return this.trackTime;
    }

    public String getTrackType() {
        return this.trackType;
    }

    public String getTrackUser() {
        return this.trackUser;
    }

    public String getTrackUserImg() {
        return this.trackUserImg;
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

    public void setCommentlList(ArrayList<BusinessCommentVO> commentlList) {
        this.commentlList = commentlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setLikeCounts(String likeCounts) {
        this.likeCounts = likeCounts;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public void setTrackUser(String trackUser) {
        this.trackUser = trackUser;
    }

    public void setTrackUserImg(String trackUserImg) {
        this.trackUserImg = trackUserImg;
    }
}
