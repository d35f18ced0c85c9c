/*
 * Holds one track entry as private String properties plus a list of attachment URLs, with getters
 * and setters that store and return values unchanged. BusinessTrackVO declares eleven of these
 * twelve property names but is Parcelable with public fields, while this class is neither.
 */
package cn.renvetia.model.entity.business;

import java.util.List;

public class BusinessTrackInfoVO {
    /**
     * attaCounts is stored apart from attaUrlList and is not computed from the list size, so the
     * two can disagree unless a caller sets both.
     */
    private String attaCounts;
    /**
     * The setter keeps the caller's list reference, so the getter returns that same instance, and
     * changes made to it by any holder are seen by this object too.
     */
    private List<String> attaUrlList;
    private String commentCounts;
    private String milestone;
    private String projectName;
    private String trackContent;
    private String trackId;
    private String trackMethod;
    /**
     * trackUser and trackUserFinal are separate fields with no link in this class; setting one
     * leaves the other as it was.
     */
    private String trackUser;
    private String trackUserFinal;
    private String trackUserImg;
    private String updateDate;

    //附件
    public String getAttaCounts() {
        return attaCounts;
    }

    //附件
    public List<String> getAttaUrlList() {
        return attaUrlList;
    }

    //评论条数
    public String getCommentCounts() {
        return commentCounts;
    }

    //里程碑，阶段
    public String getMilestone() {
        return milestone;
    }

    //项目名称
    public String getProjectName() {
        return projectName;
    }

    //内容
    public String getTrackContent() {
        return trackContent;
    }

    //ID
    public String getTrackId() {
        return trackId;
    }

    public String getTrackMethod() {
        return trackMethod;
    }

    public String getTrackUser() {
        return trackUser;
    }

    //跟踪人
    public String getTrackUserFinal() {
        return trackUserFinal;
    }

    public String getTrackUserImg() {
        return trackUserImg;
    }

    //时间
    public String getUpdateDate() {
        return updateDate;
    }

    public void setAttaCounts(String attaCounts) {
        this.attaCounts = attaCounts;
    }

    public void setAttaUrlList(List<String> attaUrlList) {
        this.attaUrlList = attaUrlList;
    }

    public void setCommentCounts(String commentCounts) {
        this.commentCounts = commentCounts;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    public void setTrackUser(String trackUser) {
        this.trackUser = trackUser;
    }

    public void setTrackUserFinal(String trackUserFinal) {
        this.trackUserFinal = trackUserFinal;
    }

    public void setTrackUserImg(String trackUserImg) {
        this.trackUserImg = trackUserImg;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
