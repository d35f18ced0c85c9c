/*
 * Holds an enterprise contact person's details as seven strings and lets them travel between
 * Android components as a Parcelable. writeToParcel writes the strings in a fixed sequence, and
 * the protected Parcel constructor reads them back in that same sequence. CREATOR links the two
 * for the framework and also supplies typed arrays.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 企业联系人
 */

public class BusinessContactVO implements Parcelable{

    private String contactId;//联系人ID
    private String contactName;//联系人名称
    private String contactPosition;//联系人职位
    /**
     * The mobile number here and officePhone below are separate fields, and nothing copies one
     * into the other.
     */
    private String contactPhone;//联系人电话
    private String contactEmail;
    private String contactCompany;//联系人公司
    private String officePhone;//电话号码

    public String getContactCompany() {
        return contactCompany;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setContactCompany(String contactCompany) {
        this.contactCompany = contactCompany;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    /**
     * Returns 0 because every value written is a plain string, none of them a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is id, name, position, phone, email, company, office phone. A new field
        // must be appended both here and at the same place in the Parcel constructor, or every
        // later value lands in the wrong field.
        dest.writeString(this.contactId);
        dest.writeString(this.contactName);
        dest.writeString(this.contactPosition);
        dest.writeString(this.contactPhone);
        dest.writeString(this.contactEmail);
        dest.writeString(this.contactCompany);
        dest.writeString(this.officePhone);
    }

    public BusinessContactVO() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them, and a field written as null comes
     * back as null.
     */
    protected BusinessContactVO(Parcel in) {
        this.contactId = in.readString();
        this.contactName = in.readString();
        this.contactPosition = in.readString();
        this.contactPhone = in.readString();
        this.contactEmail = in.readString();
        this.contactCompany = in.readString();
        this.officePhone = in.readString();
    }

    /**
     * The framework uses this to recreate contacts from a parcel. newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<BusinessContactVO> CREATOR = new Parcelable.Creator<BusinessContactVO>() {
        @Override
        public BusinessContactVO createFromParcel(Parcel source) {
            return new BusinessContactVO(source);
        }

        @Override
        public BusinessContactVO[] newArray(int size) {
            return new BusinessContactVO[size];
        }
    };
}
