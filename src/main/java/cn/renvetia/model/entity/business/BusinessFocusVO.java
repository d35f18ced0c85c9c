/*
 * Records one user's follow of a cooperation item: when it was followed, its id, and the
 * follower's id, image and name. Implementing Serializable lets instances be stored or passed with
 * standard Java object serialization. Every field is a String, which is itself serializable.
 */
package cn.renvetia.model.entity.business;

import java.io.Serializable;

/**
 * 合作关注VO
 */

public class BusinessFocusVO implements Serializable{

    private String focusDate;//关注日期
    private String focusId;//ID
    private String focusUserId;//关注人ID
    private String focusUserImg;//关注人图像
    private String focusUserName;//关注人名称

    public String getFocusDate() {
        return focusDate;
    }

    public String getFocusId() {
        return focusId;
    }

    public String getFocusUserId() {
        return focusUserId;
    }

    public String getFocusUserImg() {
        return focusUserImg;
    }

    public String getFocusUserName() {
        return focusUserName;
    }

    public void setFocusDate(String focusDate) {
        this.focusDate = focusDate;
    }

    public void setFocusId(String focusId) {
        this.focusId = focusId;
    }

    public void setFocusUserId(String focusUserId) {
        this.focusUserId = focusUserId;
    }

    public void setFocusUserImg(String focusUserImg) {
        this.focusUserImg = focusUserImg;
    }

    public void setFocusUserName(String focusUserName) {
        this.focusUserName = focusUserName;
    }

}
