/*
 * Carries one memorandum entry as eight String values and lets Android pass it in a Parcel via
 * CREATOR. Seven fields are public and can be set directly or through setters. writeToParcel and
 * the Parcel constructor handle the eight values in one fixed order, from masterKey first to
 * projectXingzhiIcon last, and must stay in step.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

public class MemorandumVO implements Parcelable{
    public String masterKey;
    public String projectType;
    public String projectName;
    public String projectId;
    public String notepadTitle;
    public String describe; //描述
    public String dateTime;
    /**
     * Unlike the fields above it, this one is private, so code outside the class must use
     * getProjectXingzhiIcon and setProjectXingzhiIcon.
     */
    private String projectXingzhiIcon;  //项目性质标志

    public String getDateTime() {
        return dateTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getNotepadTitle() {
        return notepadTitle;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectXingzhiIcon() {
        return projectXingzhiIcon;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setNotepadTitle(String notepadTitle) {
        this.notepadTitle = notepadTitle;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }

    public static final Creator<MemorandumVO> CREATOR = new Creator<MemorandumVO>() {
        @Override
        public MemorandumVO createFromParcel(Parcel source) {
            return new MemorandumVO(source);
        }

        @Override
        public MemorandumVO[] newArray(int size) {
            return new MemorandumVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds values by position, not by name. Suppose a new field is written after
        // projectId but not read there: notepadTitle would receive the new value, and each later
        // field would get its predecessor's value.
        dest.writeString(masterKey);
        dest.writeString(projectType);
        dest.writeString(projectName);
        dest.writeString(projectId);
        dest.writeString(notepadTitle);
        dest.writeString(describe);
        dest.writeString(dateTime);
        dest.writeString(projectXingzhiIcon);
    }

    public MemorandumVO(){}

    protected MemorandumVO(Parcel parcel){
        masterKey = parcel.readString();
        projectType = parcel.readString();
        projectName = parcel.readString();
        projectId = parcel.readString();
        notepadTitle = parcel.readString();
        describe = parcel.readString();
        // dateTime is read as plain text; no parsing or format check happens here.
        dateTime = parcel.readString();
        projectXingzhiIcon = parcel.readString();
    }


    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors, only strings.
        return 0;
    }
}
