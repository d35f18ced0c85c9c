/*
 * Describes one module block for display, with target type and URL, icon path, text, colour
 * strings and two lists of AppModule entries, and makes it Parcelable. The string fields go
 * through the Parcel as plain strings. Both lists go through writeList and readList, which parcel
 * each AppModule through its own CREATOR. The Parcel constructor must read values in the exact
 * order writeToParcel writes them.
 */
package cn.renvetia.model.entity.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class YqModuleVO implements Parcelable {

    /**
     * All fields are public, so callers may use them directly as well as through the getters.
     */
    public String          DirectedType;
    public String          IcoPath;
    public String          DirectedUrl;
    public String          Describe;
    public String          Module;
    public String          ModuleType;
    public String          MobileNameRgb;
    public String          MobileDescRgb;
    public String          MobileBgRgb;
    public String          MOBILE_RE_OUT;
    /**
     * Two separate AppModule lists, apps and SubModuleList, are parceled one after the other, so
     * their order must also match on the read side.
     */
    public List<AppModule> apps;
    public List<AppModule> SubModuleList;

    public YqModuleVO() {
    }

    public List<AppModule> getApps() {
        return apps;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getDirectedType() {
        return DirectedType;
    }

    public String getDirectedUrl() {
        return DirectedUrl;
    }

    public String getIcoPath() {
        return IcoPath;
    }

    public String getMOBILE_RE_OUT() {
        return MOBILE_RE_OUT;
    }

    public String getMobileBgRgb() {
        return MobileBgRgb;
    }

    public String getMobileDescRgb() {
        return MobileDescRgb;
    }

    public String getMobileNameRgb() {
        return MobileNameRgb;
    }

    public String getModule() {
        return Module;
    }

    public String getModuleType() {
        return ModuleType;
    }

    public List<AppModule> getSubModuleList() {
        return SubModuleList;
    }

    public void setApps(List<AppModule> apps) {
        this.apps = apps;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public void setDirectedType(String directedType) {
        DirectedType = directedType;
    }

    public void setDirectedUrl(String directedUrl) {
        DirectedUrl = directedUrl;
    }

    public void setIcoPath(String icoPath) {
        IcoPath = icoPath;
    }

    public void setMOBILE_RE_OUT(String MOBILE_RE_OUT) {
        this.MOBILE_RE_OUT = MOBILE_RE_OUT;
    }

    public void setMobileBgRgb(String mobileBgRgb) {
        MobileBgRgb = mobileBgRgb;
    }

    public void setMobileDescRgb(String mobileDescRgb) {
        MobileDescRgb = mobileDescRgb;
    }

    public void setMobileNameRgb(String mobileNameRgb) {
        MobileNameRgb = mobileNameRgb;
    }

    public void setModule(String module) {
        Module = module;
    }

    public void setModuleType(String moduleType) {
        ModuleType = moduleType;
    }

    public void setSubModuleList(List<AppModule> subModuleList) {
        SubModuleList = subModuleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DirectedType);
        dest.writeString(this.IcoPath);
        dest.writeString(this.DirectedUrl);
        dest.writeString(this.Describe);
        dest.writeString(this.Module);
        dest.writeString(this.ModuleType);
        dest.writeString(this.MobileNameRgb);
        dest.writeString(this.MobileDescRgb);
        dest.writeString(this.MobileBgRgb);
        dest.writeString(this.MOBILE_RE_OUT);
        // writeList records a size and then each element. A null list is written with size -1.
        dest.writeList(this.apps);
        dest.writeList(this.SubModuleList);
    }

    /**
     * Reads ten strings and then the two lists in the order they were written. Swapping the two
     * readList calls would put the apps entries into SubModuleList and the reverse.
     */
    protected YqModuleVO(Parcel in) {
        this.DirectedType = in.readString();
        this.IcoPath = in.readString();
        this.DirectedUrl = in.readString();
        this.Describe = in.readString();
        this.Module = in.readString();
        this.ModuleType = in.readString();
        this.MobileNameRgb = in.readString();
        this.MobileDescRgb = in.readString();
        this.MobileBgRgb = in.readString();
        this.MOBILE_RE_OUT = in.readString();
        // Each list is created before reading because readList adds into an existing list rather
        // than returning one. A list that was null when written comes back empty, not null. The
        // AppModule class loader lets the Parcel find AppModule's CREATOR for each element.
        this.apps = new ArrayList<AppModule>();
        in.readList(this.apps, AppModule.class.getClassLoader());
        this.SubModuleList = new ArrayList<AppModule>();
        in.readList(this.SubModuleList, AppModule.class.getClassLoader());
    }

    /**
     * Android uses this CREATOR to rebuild a YqModuleVO, and through it the nested AppModule
     * lists.
     */
    public static final Parcelable.Creator<YqModuleVO> CREATOR = new Parcelable.Creator<YqModuleVO>() {
        @Override
        public YqModuleVO createFromParcel(Parcel source) {
            return new YqModuleVO(source);
        }

        @Override
        public YqModuleVO[] newArray(int size) {
            return new YqModuleVO[size];
        }
    };
}
