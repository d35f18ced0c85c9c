/*
 * Carries one track summary as public String fields plus an ArrayList of attachment URLs, and lets
 * Android rebuild it from a Parcel through CREATOR. Fields can be read or written directly or
 * through the getter and setter pairs, which touch the same storage. writeToParcel writes sixteen
 * values, and the protected Parcel constructor reads them back in exactly the same order. The
 * parcel keeps no field names, so both sequences must change together.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BusinessTrackVO implements Parcelable {

    public String trackId;
    public String intentionId;
    public String projectType;
    public String trackMethod;
    public String projectName;
    public String industryType;
    public String milestone; //阶段
    public String trackUserFinal;
    public String updateDate;
    /**
     * trackCounts, attaCounts and commentCounts are text, not numbers; nothing here parses or
     * checks them, so callers doing arithmetic must handle null or non-numeric values.
     */
    public String trackCounts;
    public String recentlyTrack;
    public String trackUserImg;
    public String attaCounts;
    /**
     * The ArrayList type matches what createStringArrayList returns in the Parcel constructor; the
     * setter takes an ArrayList for the same field and stores the reference as given.
     */
    public ArrayList<String> attaUrlList;
    public String trackContent;
    public String commentCounts;

    public String getAttaCounts() {
        return attaCounts;
    }

    public ArrayList<String> getAttaUrlList() {
        return attaUrlList;
    }

    public String getCommentCounts() {
        return commentCounts;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getMilestone() {
        return milestone;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRecentlyTrack() {
        return recentlyTrack;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public String getTrackCounts() {
        return trackCounts;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackMethod() {
        return trackMethod;
    }

    public String getTrackUserFinal() {
        return trackUserFinal;
    }

    public String getTrackUserImg() {
        return trackUserImg;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAttaCounts(String attaCounts) {
        this.attaCounts = attaCounts;
    }

    public void setAttaUrlList(ArrayList<String> attaUrlList) {
        this.attaUrlList = attaUrlList;
    }

    public void setCommentCounts(String commentCounts) {
        this.commentCounts = commentCounts;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRecentlyTrack(String recentlyTrack) {
        this.recentlyTrack = recentlyTrack;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackCounts(String trackCounts) {
        this.trackCounts = trackCounts;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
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

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays; both
     * methods simply delegate to the Parcel constructor or an array allocation.
     */
    public static final Creator<BusinessTrackVO> CREATOR = new Creator<BusinessTrackVO>() {
        @Override
        public BusinessTrackVO createFromParcel(Parcel source) {
            return new BusinessTrackVO(source);
        }

        @Override
        public BusinessTrackVO[] newArray(int size) {
            return new BusinessTrackVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format, running from trackId first to commentCounts last.
        // Suppose a new value is inserted after projectName without a matching read at the same
        // position in the constructor. Every later read then shifts: industryType receives the new
        // value, and each field after it gets its neighbour's value.
        dest.writeString(trackId);
        dest.writeString(intentionId);
        dest.writeString(projectType);
        dest.writeString(trackMethod);
        dest.writeString(projectName);
        dest.writeString(industryType);
        dest.writeString(milestone);
        dest.writeString(trackUserFinal);
        dest.writeString(updateDate);
        dest.writeString(trackCounts);
        dest.writeString(recentlyTrack);
        dest.writeString(trackUserImg);
        dest.writeString(attaCounts);
        // The list is written as one entry among the strings, between attaCounts and trackContent.
        // It is read back with createStringArrayList at that same fourteenth position.
        dest.writeStringList(attaUrlList);
        dest.writeString(trackContent);
        dest.writeString(commentCounts);
    }

    public BusinessTrackVO(){}

    /**
     * Reads the sixteen values in the order writeToParcel wrote them; only the fourteenth value is
     * rebuilt as a list, by createStringArrayList.
     */
    protected BusinessTrackVO(Parcel parcel){
        trackId = parcel.readString();
        intentionId = parcel.readString();
        projectType = parcel.readString();
        trackMethod = parcel.readString();
        projectName = parcel.readString();
        industryType = parcel.readString();
        milestone = parcel.readString();
        trackUserFinal = parcel.readString();
        updateDate = parcel.readString();
        trackCounts = parcel.readString();
        recentlyTrack = parcel.readString();
        trackUserImg = parcel.readString();
        attaCounts = parcel.readString();
        attaUrlList = parcel.createStringArrayList();
        trackContent = parcel.readString();
        commentCounts = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 since the parcel carries only strings and a string list, with no file
        // descriptors.
        return 0;
    }
}
