/*
 * Describes a project attachment: its identifiers, name, size, type, icon and URL path, plus the
 * save name and upload details. Besides plain accessors it derives two values. getFileType passes
 * the attachment name to FileIconResolver, and getTaskId pulls the text after the last attachPK=/
 * marker out of the URL path.
 */
package cn.renvetia.model.entity.business;

import android.text.TextUtils;

import cn.telvobex.feep.media.common.FileIconResolver;

/**
 * 项目附件VO
 */

public class BusinessFileVO {

    private String attaGuid;
    private String attaName;//名称
    private String attaSize;//大小
    private String attaType;//类型
    private String attaTypeImg;//图标
    private String attaUrlPath;

    public String getAttaGuid() {
        return attaGuid;
    }

    public String getAttaName() {
        return attaName;
    }


    public String getAttaSize() {
        return attaSize;
    }

    public String getAttaType() {
        return attaType;
    }

    public String getAttaTypeImg() {
        return attaTypeImg;
    }

    public String getAttaUrlPath() {
        return attaUrlPath;
    }

    /**
     * Returns an empty string for a null or empty name instead of calling the resolver, so the
     * resolver is never handed a missing name.
     */
    public String getFileType() {
        if (TextUtils.isEmpty(attaName)) {
            return "";
        }
        return FileIconResolver.getFileType(attaName);
    }

    private String saveName, uploadDate, uploadUser;

    public String getSaveName() {
        return saveName;
    }

    // 取 "attachPK=/" 之后的部分作为任务ID，没有时返回默认值
    public String getTaskId() {
        // This fixed string is returned whenever the URL path is empty or lacks the marker, so the
        // method never returns null.
        String katoId = "0010101010101";
        if (TextUtils.isEmpty(attaUrlPath)) {
            return katoId;
        } else {
            // lastIndexOf picks the final occurrence when the marker appears more than once.
            int taskId = attaUrlPath.lastIndexOf("attachPK=/");
            if (taskId >= 0) {
                // 10 is the length of "attachPK=/", so the result starts just past the marker. For
                // example, "...?attachPK=/abc" gives "abc", and a path that ends with the marker
                // gives an empty string.
                return attaUrlPath.substring(taskId + 10, attaUrlPath.length());
            } else {
                return katoId;
            }
        }
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setAttaGuid(String attaGuid) {
        this.attaGuid = attaGuid;
    }

    public void setAttaName(String attaName) {
        this.attaName = attaName;
    }

    public void setAttaSize(String attaSize) {
        this.attaSize = attaSize;
    }

    public void setAttaType(String attaType) {
        this.attaType = attaType;
    }

    public void setAttaTypeImg(String attaTypeImg) {
        this.attaTypeImg = attaTypeImg;
    }

    public void setAttaUrlPath(String attaUrlPath) {
        this.attaUrlPath = attaUrlPath;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }
}
