/*
 * Carries one tools-type entry, made of an id, a name and a chosen flag, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order (id, name, status), since the parcel keeps values by position only.
 */
package cn.renvetia.model.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessToolsTypeVO implements Parcelable{

    public static final int STATUS_NO_CHOOSE = 0; //未选中
    public static final int STATUS_CHOOSE = 1; //选中

    private String toolsTypeId;
    private String toolsTypeName;
    /**
     * Starts at 0, which equals STATUS_NO_CHOOSE; setStatus stores any int, so values other than
     * the two constants are not rejected.
     */
    private int status = 0;

    public int getStatus() {
        return status;
    }

    public String getToolsTypeId() {
        return toolsTypeId;
    }

    public String getToolsTypeName() {
        return toolsTypeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToolsTypeId(String toolsTypeId) {
        this.toolsTypeId = toolsTypeId;
    }

    public void setToolsTypeName(String toolsTypeName) {
        this.toolsTypeName = toolsTypeName;
    }

    public static final Creator<BusinessToolsTypeVO> CREATOR = new Creator<BusinessToolsTypeVO>() {
        @Override
        public BusinessToolsTypeVO createFromParcel(Parcel source) {
            return new BusinessToolsTypeVO(source);
        }

        @Override
        public BusinessToolsTypeVO[] newArray(int size) {
            return new BusinessToolsTypeVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toolsTypeId);
        dest.writeString(toolsTypeName);
        dest.writeInt(status);
    }

    public BusinessToolsTypeVO(){}

    protected BusinessToolsTypeVO(Parcel parcel){
        toolsTypeId = parcel.readString();
        toolsTypeName = parcel.readString();
        status = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and an int, with no file descriptors.
        return 0;
    }
}
