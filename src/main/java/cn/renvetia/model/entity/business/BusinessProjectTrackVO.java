/*
 * Holds one entry of a project's tracking list: attachment and image counts, the milestone, the
 * tracking text, the entry id, the final tracker, the update date and a year-month value. Values
 * are stored and returned as given.
 */
package cn.renvetia.model.entity.business;

/**
 * 项目跟踪列表entity
 */

public class BusinessProjectTrackVO {

    //附件数量
    private String attaCounts;
    //图片数量
    private String imgCounts;
    //进程
    private String milestone;
    //跟踪内容
    private String trackContent;
    private String trackId;
    private String trackUserFinal;
    private String updateDate;
    private String yearMonth;

    /**
     * The counts come back as text. Parse them before doing arithmetic, and allow for null when
     * they were never set.
     */
    public String getAttaCounts() {
        return attaCounts;
    }

    public String getImgCounts() {
        return imgCounts;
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

    public String getTrackUserFinal() {
        return trackUserFinal;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * yearMonth and updateDate are set independently and nothing derives one from the other, so
     * each must be filled separately.
     */
    public String getYearMonth() {
        return yearMonth;
    }

    public void setAttaCounts(String attaCounts) {
        this.attaCounts = attaCounts;
    }

    public void setImgCounts(String imgCounts) {
        this.imgCounts = imgCounts;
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

    public void setTrackUserFinal(String trackUserFinal) {
        this.trackUserFinal = trackUserFinal;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
