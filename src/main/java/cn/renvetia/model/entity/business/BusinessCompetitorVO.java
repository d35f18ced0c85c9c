/*
 * Describes a competitor recorded against a project: the project key, a company name, the
 * competitor and the date it was recorded. It implements Parcelable so instances can be passed
 * between Android components. writeToParcel flattens the four strings, and CREATOR rebuilds an
 * object through the protected Parcel constructor.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 竞争对手VO
 */

public class BusinessCompetitorVO implements Parcelable{

    private String masterKey;//项目ID
    private String companyName;//公司名称
    private String competitor;//竞争对手
    private String recordDate;//记录日期

    public String getCompanyName() {
        return companyName;
    }

    public String getCompetitor() {
        return competitor;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }


    /**
     * Returns 0 because only plain strings are written, and none of them is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor reads the strings
        // back in exactly this order, so reordering one side without the other swaps values
        // between fields.
        dest.writeString(this.masterKey);
        dest.writeString(this.companyName);
        dest.writeString(this.competitor);
        dest.writeString(this.recordDate);
    }

    /**
     * The no-argument constructor gives an empty instance that callers fill through the setters.
     */
    public BusinessCompetitorVO() {
    }

    protected BusinessCompetitorVO(Parcel in) {
        this.masterKey = in.readString();
        this.companyName = in.readString();
        this.competitor = in.readString();
        this.recordDate = in.readString();
    }

    public static final Parcelable.Creator<BusinessCompetitorVO> CREATOR = new Parcelable.Creator<BusinessCompetitorVO>() {
        @Override
        public BusinessCompetitorVO createFromParcel(Parcel source) {
            return new BusinessCompetitorVO(source);
        }

        @Override
        public BusinessCompetitorVO[] newArray(int size) {
            return new BusinessCompetitorVO[size];
        }
    };
}
