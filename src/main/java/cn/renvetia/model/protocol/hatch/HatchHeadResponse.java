/*
 * Response whose detail describes one entry through sixteen String fields and a list of
 * ThirdModule items. DetailBean implements Android's Parcelable so it can be placed in an Intent
 * or Bundle and rebuilt on the other side. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. CREATOR is the entry point the
 * framework calls to rebuild one. The outer HatchHeadResponse is not Parcelable, so only detail
 * can be passed this way.
 */
package cn.renvetia.model.protocol.hatch;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renvetia.model.entity.vo.ThirdModule;

import java.util.ArrayList;
import java.util.List;

public class HatchHeadResponse extends HatchBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Each change to the field set must be made in three places: the field list, writeToParcel and
     * the Parcel constructor.
     */
    public static class DetailBean implements Parcelable {
        /**
         * information : ø3mm 钛（银）矿色金属片用于充电头或充电线
         * technology : 石膏粉  纸管  蜡粉
         * territory : H座
         * statusName : string(毕业)
         * stageNow : string(1-2年)
         * territorySub : string(32)
         * HaveDatas : 0/1 （1是有提醒数据）
         * masterKey : string
         * applyDate : string
         * statusId : string
         * followUser : string
         * projectDesc : string （项目介绍）
         * applyType : string （孵化器类型）
         * parkArea : string
         * createDate : string
         * projectName : string
         */

        public String information;
        public String technology;
        public String territory;
        public String statusName;
        public String stageNow;
        public String territorySub;
        /**
         * The name keeps its leading capital, and its accessors are getHaveDatas and setHaveDatas.
         * It is parcelled seventh, between territorySub and masterKey.
         */
        public String HaveDatas;
        public String masterKey;
        public String applyDate;
        public String statusId;
        public String followUser;
        public String projectDesc;
        public String applyType;
        public String parkArea;
        public String createDate;
        public String projectName;
        /**
         * Also capitalised. It is written last with writeList, and on reading it is always
         * replaced by a new ArrayList.
         */
        public List<ThirdModule> SubModuleList;

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyType() {
            return applyType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFollowUser() {
            return followUser;
        }

        public String getHaveDatas() {
            return HaveDatas;
        }

        public String getInformation() {
            return information;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public String getParkArea() {
            return parkArea;
        }

        public String getProjectDesc() {
            return projectDesc;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getStageNow() {
            return stageNow;
        }

        public String getStatusId() {
            return statusId;
        }

        public String getStatusName() {
            return statusName;
        }

        public List<ThirdModule> getSubModuleList() {
            return SubModuleList;
        }

        public String getTechnology() {
            return technology;
        }

        public String getTerritory() {
            return territory;
        }

        public String getTerritorySub() {
            return territorySub;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFollowUser(String followUser) {
            this.followUser = followUser;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public void setParkArea(String parkArea) {
            this.parkArea = parkArea;
        }

        public void setProjectDesc(String projectDesc) {
            this.projectDesc = projectDesc;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setStageNow(String stageNow) {
            this.stageNow = stageNow;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSubModuleList(List<ThirdModule> SubModuleList) {
            this.SubModuleList = SubModuleList;
        }

        public void setTechnology(String technology) {
            this.technology = technology;
        }

        public void setTerritory(String territory) {
            this.territory = territory;
        }

        public void setTerritorySub(String territorySub) {
            this.territorySub = territorySub;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the case
         * CONTENTS_FILE_DESCRIPTOR exists for.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the sixteen Strings and then the list. This order is the parcel layout, so
         * adding, removing or reordering a field must be mirrored in DetailBean(Parcel); otherwise
         * every later value is read into the wrong field. flags is not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.information);
            dest.writeString(this.technology);
            dest.writeString(this.territory);
            dest.writeString(this.statusName);
            dest.writeString(this.stageNow);
            dest.writeString(this.territorySub);
            dest.writeString(this.HaveDatas);
            dest.writeString(this.masterKey);
            dest.writeString(this.applyDate);
            dest.writeString(this.statusId);
            dest.writeString(this.followUser);
            dest.writeString(this.projectDesc);
            dest.writeString(this.applyType);
            dest.writeString(this.parkArea);
            dest.writeString(this.createDate);
            dest.writeString(this.projectName);
            // writeList writes each element through Parcel's generic value writing. ThirdModule
            // items must therefore be a type Parcel supports, such as a Parcelable, or writing
            // throws.
            dest.writeList(this.SubModuleList);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one.
         * Without it, new DetailBean() would no longer compile.
         */
        public DetailBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them. readString returns null
         * where a null was written, so null String fields survive the round trip.
         */
        protected DetailBean(Parcel in) {
            this.information = in.readString();
            this.technology = in.readString();
            this.territory = in.readString();
            this.statusName = in.readString();
            this.stageNow = in.readString();
            this.territorySub = in.readString();
            this.HaveDatas = in.readString();
            this.masterKey = in.readString();
            this.applyDate = in.readString();
            this.statusId = in.readString();
            this.followUser = in.readString();
            this.projectDesc = in.readString();
            this.applyType = in.readString();
            this.parkArea = in.readString();
            this.createDate = in.readString();
            this.projectName = in.readString();
            // A fresh list is created before readList fills it. After unparcelling, SubModuleList
            // is therefore never null, even if null was written, and null cannot be used to mean
            // absent on the receiving side.
            this.SubModuleList = new ArrayList<>();
            // ThirdModule's class loader is passed so that elements of that type can be resolved
            // while reading. A loader that cannot see ThirdModule would make reading fail.
            in.readList(this.SubModuleList, ThirdModule.class.getClassLoader());
        }

        /**
         * Android looks up a public static field named exactly CREATOR to rebuild a DetailBean, so
         * renaming it or hiding it breaks unparcelling.
         */
        public static final Parcelable.Creator<DetailBean> CREATOR = new Parcelable.Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor so all read logic stays in one place.
                return new DetailBean(source);
            }

            @Override
            public DetailBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new DetailBean[size];
            }
        };
    }
}
