/*
 * Carries an enterprise's base record, made of coded String fields plus a list of detail items and
 * a list of ThirdModule sub-modules, and implements Android's Parcelable so it can travel in a
 * Parcel, for example inside an Intent or Bundle. writeToParcel flattens the fields in a fixed
 * sequence, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. The public no-argument constructor serves creation outside parceling and leaves
 * every field null.
 */
package cn.renvetia.model.entity.industry;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renvetia.model.entity.vo.ThirdModule;

import java.util.List;

public class IndustryEnterpriseBaseVO implements Parcelable {
    public String YEMI00;
    public String YEMI01;
    public String ENTERPRISE_CODE;
    public String YEMI24;
    public String YEMI55;
    public String YEMI55_VAL;
    public String YEMI56;
    public String YEMI56_VAL;
    public String YEMI59;
    public String YEMI59_VAL;
    public String YEMI58;
    public String YEMI60;
    public String YEMI60_VAL;
    public String YEMI02;
    public String YEMI02_VAL;
    public String YEMI14;
    public String qualityId;
    /**
     * Written to and read from the parcel after detailsList, so its position in the parcel follows
     * the write order rather than this declaration order.
     */
    public List<ThirdModule> SubModuleList;
    public List<IndustryEnterpriseItemVO> detailsList;

    /**
     * Needed because declaring the Parcel constructor removes the implicit one; without it, code
     * outside this package and its subclasses could not create instances except through CREATOR.
     */
    public IndustryEnterpriseBaseVO() {
    }

    public List<IndustryEnterpriseItemVO> getDetailsList() {
        return detailsList;
    }

    public String getENTERPRISE_CODE() {
        return ENTERPRISE_CODE;
    }

    public String getQualityId() {
        return qualityId;
    }

    public List<ThirdModule> getSubModuleList() {
        return SubModuleList;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public String getYEMI02() {
        return YEMI02;
    }

    public String getYEMI02_VAL() {
        return YEMI02_VAL;
    }

    public String getYEMI14() {
        return YEMI14;
    }

    public String getYEMI24() {
        return YEMI24;
    }

    public String getYEMI55() {
        return YEMI55;
    }

    public String getYEMI55_VAL() {
        return YEMI55_VAL;
    }

    public String getYEMI56() {
        return YEMI56;
    }

    public String getYEMI56_VAL() {
        return YEMI56_VAL;
    }

    public String getYEMI58() {
        return YEMI58;
    }

    public String getYEMI59() {
        return YEMI59;
    }

    public String getYEMI59_VAL() {
        return YEMI59_VAL;
    }

    public String getYEMI60() {
        return YEMI60;
    }

    public String getYEMI60_VAL() {
        return YEMI60_VAL;
    }

    public void setDetailsList(List<IndustryEnterpriseItemVO> detailsList) {
        this.detailsList = detailsList;
    }

    public void setENTERPRISE_CODE(String ENTERPRISE_CODE) {
        this.ENTERPRISE_CODE = ENTERPRISE_CODE;
    }

    public void setQualityId(String qualityId) {
        this.qualityId = qualityId;
    }

    public void setSubModuleList(List<ThirdModule> subModuleList) {
        SubModuleList = subModuleList;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }

    public void setYEMI02(String YEMI02) {
        this.YEMI02 = YEMI02;
    }

    public void setYEMI02_VAL(String YEMI02_VAL) {
        this.YEMI02_VAL = YEMI02_VAL;
    }

    public void setYEMI14(String YEMI14) {
        this.YEMI14 = YEMI14;
    }

    public void setYEMI24(String YEMI24) {
        this.YEMI24 = YEMI24;
    }

    public void setYEMI55(String YEMI55) {
        this.YEMI55 = YEMI55;
    }

    public void setYEMI55_VAL(String YEMI55_VAL) {
        this.YEMI55_VAL = YEMI55_VAL;
    }

    public void setYEMI56(String YEMI56) {
        this.YEMI56 = YEMI56;
    }

    public void setYEMI56_VAL(String YEMI56_VAL) {
        this.YEMI56_VAL = YEMI56_VAL;
    }

    public void setYEMI58(String YEMI58) {
        this.YEMI58 = YEMI58;
    }

    public void setYEMI59(String YEMI59) {
        this.YEMI59 = YEMI59;
    }

    public void setYEMI59_VAL(String YEMI59_VAL) {
        this.YEMI59_VAL = YEMI59_VAL;
    }

    public void setYEMI60(String YEMI60) {
        this.YEMI60 = YEMI60;
    }

    public void setYEMI60_VAL(String YEMI60_VAL) {
        this.YEMI60_VAL = YEMI60_VAL;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 17 strings and then two typed lists; this order is the parcel format, so adding,
     * removing or moving a field must be mirrored in the Parcel constructor or every later value
     * lands in the wrong field. writeString accepts null, and the reader then gets null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.YEMI00);
        dest.writeString(this.YEMI01);
        dest.writeString(this.ENTERPRISE_CODE);
        dest.writeString(this.YEMI24);
        dest.writeString(this.YEMI55);
        dest.writeString(this.YEMI55_VAL);
        dest.writeString(this.YEMI56);
        dest.writeString(this.YEMI56_VAL);
        dest.writeString(this.YEMI59);
        dest.writeString(this.YEMI59_VAL);
        dest.writeString(this.YEMI58);
        dest.writeString(this.YEMI60);
        dest.writeString(this.YEMI60_VAL);
        dest.writeString(this.YEMI02);
        dest.writeString(this.YEMI02_VAL);
        dest.writeString(this.YEMI14);
        dest.writeString(this.qualityId);
        // writeTypedList writes each element with its own writeToParcel, so both element types
        // must implement Parcelable; a null list is written as a -1 length marker and comes back
        // as null rather than as an empty list.
        dest.writeTypedList(this.detailsList);
        dest.writeTypedList(this.SubModuleList);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: the 17 strings first, then detailsList, then
     * SubModuleList; if, say, YEMI24 were written before ENTERPRISE_CODE but read after it, each
     * field would receive the other's value.
     */
    protected IndustryEnterpriseBaseVO(Parcel in) {
        this.YEMI00 = in.readString();
        this.YEMI01 = in.readString();
        this.ENTERPRISE_CODE = in.readString();
        this.YEMI24 = in.readString();
        this.YEMI55 = in.readString();
        this.YEMI55_VAL = in.readString();
        this.YEMI56 = in.readString();
        this.YEMI56_VAL = in.readString();
        this.YEMI59 = in.readString();
        this.YEMI59_VAL = in.readString();
        this.YEMI58 = in.readString();
        this.YEMI60 = in.readString();
        this.YEMI60_VAL = in.readString();
        this.YEMI02 = in.readString();
        this.YEMI02_VAL = in.readString();
        this.YEMI14 = in.readString();
        this.qualityId = in.readString();
        // createTypedArrayList builds a new ArrayList using the element type's CREATOR, so after a
        // real parcel round trip the restored list is a separate object from the one written.
        this.detailsList = in.createTypedArrayList(IndustryEnterpriseItemVO.CREATOR);
        this.SubModuleList = in.createTypedArrayList(ThirdModule.CREATOR);
    }

    /**
     * Parcelable requires this public static field named CREATOR; the framework looks it up by
     * reflection when unmarshalling, and a missing or misnamed field makes reading fail at run
     * time.
     */
    public static final Creator<IndustryEnterpriseBaseVO> CREATOR = new Creator<IndustryEnterpriseBaseVO>() {
        @Override
        public IndustryEnterpriseBaseVO createFromParcel(Parcel source) {
            return new IndustryEnterpriseBaseVO(source);
        }

        @Override
        public IndustryEnterpriseBaseVO[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework then fills when
            // reading arrays of this type.
            return new IndustryEnterpriseBaseVO[size];
        }
    };
}
