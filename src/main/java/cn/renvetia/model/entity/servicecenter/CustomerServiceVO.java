/*
 * Holds the display values for one customer-service project row as twelve public strings, and
 * moves them between Android components through the Parcelable contract. The getters and setters
 * only copy values, and callers may also read or write the public fields directly. writeToParcel
 * and the protected Parcel constructor have to agree on field order, because a Parcel keeps no
 * field names, only a sequence of values. CREATOR is the entry point Android uses to rebuild an
 * instance from a Parcel.
 */
package cn.renvetia.model.entity.servicecenter;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerServiceVO implements Parcelable {

    /**
     * The fields are public, so code can bypass the accessors. A value written directly here is
     * still what writeToParcel sends.
     */
    public String projecttype;
    public String worktype;
    public String dyntime;
    public String zir03;
    public String zir21;
    public String zir00;
    public String manager;
    public String isFollow;
    public String id;
    public String milestoneName;
    public String typeImage;
    public String projectXingzhiIcon;

    /**
     * The empty constructor leaves all twelve fields null so that setters or direct assignment can
     * fill them one at a time.
     */
    public CustomerServiceVO() {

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

    public void setpProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }

    @Override
    public int describeContents() {
        // Returns 0 to declare that the parceled contents hold no file descriptors, since every
        // field is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve strings are written here in a fixed order that the Parcel constructor below reads
        // back one for one. A null field is written as null and read back as null. Moving or
        // adding a line here without the same change below shifts every later value into the wrong
        // field.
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
     * Reads the strings in exactly the order writeToParcel wrote them. For example, the third read
     * lands in dyntime because dyntime was the third value written.
     */
    protected CustomerServiceVO(Parcel in) {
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
        this.projectXingzhiIcon = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Parcelable.Creator<CustomerServiceVO> CREATOR = new Parcelable.Creator<CustomerServiceVO>() {
        @Override
        public CustomerServiceVO createFromParcel(Parcel source) {
            return new CustomerServiceVO(source);
        }

        @Override
        public CustomerServiceVO[] newArray(int size) {
            return new CustomerServiceVO[size];
        }
    };
}
