/*
 * Holds one entry of the user's follow-up list: a time, a manager, a follow flag, ids, the
 * milestone, project and work types, icon strings and three zir fields. All twelve fields are
 * public strings with matching accessors. It implements Parcelable: writeToParcel writes the
 * twelve strings in a fixed order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR exposes that constructor to the framework.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的跟进类
 */

public class BusinessMyFollowVO implements Parcelable{

    public String dyntime;
    public String  zir03;
    public String  zir21;
    public String  zir00;
    public String  manager;
    public String  isFollow;
    public String  typeImage;
    public String  id;
    public String  milestoneName;
    public String  projecttype;
    public String  projectXingzhiIcon;
    public String  worktype;
    /**
     * The public no-argument constructor leaves every field null, for callers that fill it through
     * setters or direct field access.
     */
    public BusinessMyFollowVO() {
    }


    public String getDyntime() {
        return dyntime;
    }

    public String getId() {
        return id;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getManager() {
        return manager;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public String getProjectXingzhiIcon() {
        return projectXingzhiIcon;
    }

    public String getProjecttype() {
        return projecttype;
    }

    public String getTypeImage() {
        return typeImage;
    }

    public String getWorktype() {
        return worktype;
    }

    public String getZir00() {
        return zir00;
    }

    public String getZir03() {
        return zir03;
    }

    public String getZir21() {
        return zir21;
    }

    public void setDyntime(String dyntime) {
        this.dyntime = dyntime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjecttype(String projecttype) {
        this.projecttype = projecttype;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public void setZir00(String zir00) {
        this.zir00 = zir00;
    }

    public void setZir03(String zir03) {
        this.zir03 = zir03;
    }

    public void setZir21(String zir21) {
        this.zir21 = zir21;
    }

    /**
     * The setter for projectXingzhiIcon is named setpProjectXingzhiIcon. Call it by that exact
     * name or assign the public field directly.
     */
    public void setpProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts with projecttype and worktype rather than following the
        // declaration order. The Parcel constructor must mirror this exact sequence, or values
        // shift into neighbouring fields.
        dest.writeString(this.projecttype);
        dest.writeString(this.worktype);
        dest.writeString(this.dyntime);
        dest.writeString(this.zir03);
        dest.writeString(this.zir21);
        dest.writeString(this.zir00);
        dest.writeString(this.manager);
        dest.writeString(this.isFollow);
        dest.writeString(this.id);
        dest.writeString(this.milestoneName);
        dest.writeString(this.typeImage);
        dest.writeString(this.projectXingzhiIcon);

    }

    /**
     * Mirrors writeToParcel read for read. When adding a field, append it at the end of both
     * methods so existing positions stay aligned.
     */
    protected BusinessMyFollowVO(Parcel in) {
        this.projecttype = in.readString();
        this.worktype = in.readString();
        this.dyntime = in.readString();
        this.zir03 = in.readString();
        this.zir21 = in.readString();
        this.zir00 = in.readString();
        this.manager = in.readString();
        this.isFollow = in.readString();
        this.id = in.readString();
        this.milestoneName = in.readString();
        this.typeImage = in.readString();
        this.projectXingzhiIcon =in.readString();
    }

    /**
     * The framework recreates entries through this object. newArray only returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<BusinessMyFollowVO> CREATOR = new Parcelable.Creator<BusinessMyFollowVO>() {
        @Override
        public BusinessMyFollowVO createFromParcel(Parcel source) {
            return new BusinessMyFollowVO(source);
        }

        @Override
        public BusinessMyFollowVO[] newArray(int size) {
            return new BusinessMyFollowVO[size];
        }
    };
}
