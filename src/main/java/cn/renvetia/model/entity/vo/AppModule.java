package cn.renvetia.model.entity.vo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telvobex.feep.core.network.RequestManager;

/**
 * Describes one app menu entry, with a menu id, a name, a hard code, a resource int and a set of
 * Sub and Re string values, and makes it Parcelable. The Sub and Re getters turn null into an
 * empty string, so callers never get null from them. getSubIcon also builds a full address by
 * putting the host from the RequestManager singleton in front of the stored path. Parceling sends
 * the raw stored values, so that prefix is added again after the object is rebuilt.
 */
public class AppModule implements Parcelable {

    private boolean isYq;
    private int     menuId;
    private String  name;
    private String  hardCode;
    private int     resource;
    private String  SubIcon;
    private String  SubCode;
    private String  SubName;
    private String  SubSortNo;
    private String  ReType;
    private String  ReUrl;

    public AppModule() {
    }

    public String getHardCode() {
        return hardCode;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public String getReType() {
        // This and the other Sub and Re getters return "" in place of null. An unset value and an
        // empty one look the same to callers.
        return ReType == null ? "" : ReType;
    }

    public String getReUrl() {
        return ReUrl == null ? "" : ReUrl;
    }

    public int getResource() {
        return resource;
    }

    public String getSubCode() {
        return SubCode == null ? "" : SubCode;
    }

    public String getSubIcon() {
        // A null SubIcon yields "", not the bare host. Otherwise the host is joined directly to
        // the stored path with nothing inserted between them, so host "H" and SubIcon "p.png" give
        // "Hp.png". The host is read on every call.
        return SubIcon == null ? "" : RequestManager.getInstance().getHost() + SubIcon;
    }

    public String getSubName() {
        return SubName == null ? "" : SubName;
    }

    public String getSubSortNo() {
        return SubSortNo == null ? "" : SubSortNo;
    }

    public boolean isYq() {
        return isYq;
    }

    public void setHardCode(String hardCode) {
        this.hardCode = hardCode;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReType(String reType) {
        ReType = reType;
    }

    public void setReUrl(String reUrl) {
        ReUrl = reUrl;
    }

    public void setResource(int resource) {
        this.resource = resource;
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

    public void setSubSortNo(String subSortNo) {
        SubSortNo = subSortNo;
    }

    public void setYq(boolean yq) {
        isYq = yq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false. The reading side treats
        // any non-zero byte as true.
        dest.writeByte(this.isYq ? (byte) 1 : (byte) 0);
        dest.writeInt(this.menuId);
        dest.writeString(this.name);
        dest.writeString(this.hardCode);
        dest.writeInt(this.resource);
        dest.writeString(this.SubIcon);
        dest.writeString(this.SubCode);
        dest.writeString(this.SubName);
        dest.writeString(this.SubSortNo);
        dest.writeString(this.ReType);
        dest.writeString(this.ReUrl);
    }

    /**
     * Reads the values in the same order writeToParcel wrote them: byte, int, two strings, int,
     * then six strings. SubIcon comes back as the raw path, so getSubIcon adds the host again.
     */
    protected AppModule(Parcel in) {
        this.isYq = in.readByte() != 0;
        this.menuId = in.readInt();
        this.name = in.readString();
        this.hardCode = in.readString();
        this.resource = in.readInt();
        this.SubIcon = in.readString();
        this.SubCode = in.readString();
        this.SubName = in.readString();
        this.SubSortNo = in.readString();
        this.ReType = in.readString();
        this.ReUrl = in.readString();
    }

    /**
     * Android finds this CREATOR by name to rebuild AppModule from a Parcel. YqModuleVO relies on
     * it when it reads its lists of AppModule.
     */
    public static final Parcelable.Creator<AppModule> CREATOR = new Parcelable.Creator<AppModule>() {
        @Override
        public AppModule createFromParcel(Parcel source) {
            return new AppModule(source);
        }

        @Override
        public AppModule[] newArray(int size) {
            return new AppModule[size];
        }
    };
}
