/*
 * Holds five strings for a third-party module entry (name, URL, code, type and icon) and makes
 * them Parcelable. The getters here return values as stored, null included. They do not replace
 * null with "" or add a host the way AppModule's getters do. writeToParcel and the Parcel
 * constructor share one fixed field order, and CREATOR uses that constructor to rebuild instances.
 */
package cn.renvetia.model.entity.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdModule implements Parcelable {

    private String SubName;
    private String ReUrl;
    private String SubCode;
    private String ReType;
    private String SubIcon;

    public ThirdModule() {
    }

    public String getReType() {
        return ReType;
    }

    public String getReUrl() {
        return ReUrl;
    }

    public String getSubCode() {
        return SubCode;
    }

    public String getSubIcon() {
        return SubIcon;
    }

    public String getSubName() {
        return SubName;
    }

    public void setReType(String reType) {
        ReType = reType;
    }

    public void setReUrl(String reUrl) {
        ReUrl = reUrl;
    }

    public void setSubCode(String subCode) {
        SubCode = subCode;
    }

    public void setSubIcon(String subIcon) {
        SubIcon = subIcon;
    }

    public void setSubName(String subName) {
        SubName = subName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is SubName, ReUrl, SubCode, ReType, SubIcon. This differs from the
        // declaration order of the type fields, and the constructor below must follow this order,
        // not the declarations.
        dest.writeString(this.SubName);
        dest.writeString(this.ReUrl);
        dest.writeString(this.SubCode);
        dest.writeString(this.ReType);
        dest.writeString(this.SubIcon);
    }

    /**
     * Reads the five strings in the same order they were written. Any null written comes back as
     * null.
     */
    protected ThirdModule(Parcel in) {
        this.SubName = in.readString();
        this.ReUrl = in.readString();
        this.SubCode = in.readString();
        this.ReType = in.readString();
        this.SubIcon = in.readString();
    }

    /**
     * Android finds this CREATOR by name when it unparcels a ThirdModule. newArray returns slots
     * that are all null.
     */
    public static final Parcelable.Creator<ThirdModule> CREATOR = new Parcelable.Creator<ThirdModule>() {
        @Override
        public ThirdModule createFromParcel(Parcel source) {
            return new ThirdModule(source);
        }

        @Override
        public ThirdModule[] newArray(int size) {
            return new ThirdModule[size];
        }
    };
}
