/*
 * A title/content pair that implements Parcelable, so it can be written into and rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the two strings in the same
 * order. CREATOR is the static entry point that Android uses to recreate instances.
 */
package cn.renvetia.model.entity.industry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row (title and content) of an enterprise's registration details; travels inside
 * IndustryEnterpriseBaseVO through a Parcel.
 */
public class IndustryEnterpriseItemVO implements Parcelable {

    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public IndustryEnterpriseItemVO() {
    }

    /**
     * Reads title first and content second, matching writeToParcel. Swapping either order would
     * put each value into the other field.
     */
    protected IndustryEnterpriseItemVO(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<IndustryEnterpriseItemVO> CREATOR = new Creator<IndustryEnterpriseItemVO>() {
        @Override
        public IndustryEnterpriseItemVO createFromParcel(Parcel source) {
            return new IndustryEnterpriseItemVO(source);
        }

        @Override
        public IndustryEnterpriseItemVO[] newArray(int size) {
            return new IndustryEnterpriseItemVO[size];
        }
    };
}
