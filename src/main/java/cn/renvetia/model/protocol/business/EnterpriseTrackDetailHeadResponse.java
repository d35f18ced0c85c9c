/*
 * Holds the upper part of a follow-up record's detail: who posted it, when, its type and content,
 * and the avatar URLs of those who liked it.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class EnterpriseTrackDetailHeadResponse extends ResponseContent {

    /**
     * Stored as plain String URLs and returned by reference; the list is never copied or checked
     * for null.
     */
    public List<String> imgUrlList;    //点赞头像List
    /**
     * milestone and trackTime are both time strings kept separately, and nothing here derives one
     * from the other or fixes their format.
     */
    public String milestone;    //时间
    public String trackContent;    //跟进内容
    /**
     * EnterpriseTrackDetailBodyResponse has no trackId field, so across the two detail classes
     * this is the only record id.
     */
    public String trackId;    //跟进记录ID
    public String trackTime;    //时间
    public String trackType;    //类型
    public String trackUser;    //跟进人员
    public String trackUserImg;    //发布跟进记录人员头像


    /**
     * The accessors only read and write the public fields, and no getter replaces null.
     */
    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getMilestone() {
        return milestone;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public String getTrackType() {
        return trackType;
    }

    public String getTrackUser() {
        return trackUser;
    }

    public String getTrackUserImg() {
        return trackUserImg;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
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
