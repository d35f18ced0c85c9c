/*
 * Holds a single lookup result as one DetailBean of eight String fields. DetailBean is Parcelable:
 * writeToParcel and the Parcel constructor move the fields in the same fixed order, and CREATOR
 * uses that constructor to rebuild an instance. Its field set differs from the list bean in the
 * meter-box list response, since it has ZWMR09 but no ZWMR00, ZWMR04 or ZWMR07.
 */
package cn.renvetia.model.protocol.property;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取表盒面板上一次读数
 */

public class PropertyMeterBoxOldDataResponse extends PropertyBaseResponse {

    /**
     * detail is null until set, and getDetail returns that same reference.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean implements Parcelable {
        /**
         * These fields are declared in ascending name order, and the parcel code follows that
         * order.
         */
        public String ZWMR01;
        public String ZWMR02;
        public String ZWMR03;
        public String ZWMR05;
        public String ZWMR05_VAL;
        public String ZWMR06;
        public String ZWMR08;
        public String ZWMR09;

        public String getZWMR01() {
            return ZWMR01;
        }

        public void setZWMR01(String ZWMR01) {
            this.ZWMR01 = ZWMR01;
        }

        public String getZWMR02() {
            return ZWMR02;
        }

        public void setZWMR02(String ZWMR02) {
            this.ZWMR02 = ZWMR02;
        }

        public String getZWMR03() {
            return ZWMR03;
        }

        public void setZWMR03(String ZWMR03) {
            this.ZWMR03 = ZWMR03;
        }

        public String getZWMR05() {
            return ZWMR05;
        }

        public void setZWMR05(String ZWMR05) {
            this.ZWMR05 = ZWMR05;
        }

        public String getZWMR05_VAL() {
            return ZWMR05_VAL;
        }

        public void setZWMR05_VAL(String ZWMR05_VAL) {
            this.ZWMR05_VAL = ZWMR05_VAL;
        }

        public String getZWMR06() {
            return ZWMR06;
        }

        public void setZWMR06(String ZWMR06) {
            this.ZWMR06 = ZWMR06;
        }

        public String getZWMR08() {
            return ZWMR08;
        }

        public void setZWMR08(String ZWMR08) {
            this.ZWMR08 = ZWMR08;
        }

        public String getZWMR09() {
            return ZWMR09;
        }

        public void setZWMR09(String ZWMR09) {
            this.ZWMR09 = ZWMR09;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field carries a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the layout of the parcel, with ZWMR01 first and ZWMR09
            // eighth. The constructor below must read the same eight strings in the same order, or
            // values land in the wrong fields.
            dest.writeString(this.ZWMR01);
            dest.writeString(this.ZWMR02);
            dest.writeString(this.ZWMR03);
            dest.writeString(this.ZWMR05);
            dest.writeString(this.ZWMR05_VAL);
            dest.writeString(this.ZWMR06);
            dest.writeString(this.ZWMR08);
            dest.writeString(this.ZWMR09);
        }

        public DetailBean() {
        }

        /**
         * Mirrors writeToParcel. For example, the fifth readString fills ZWMR05_VAL because the
         * fifth writeString wrote it.
         */
        protected DetailBean(Parcel in) {
            this.ZWMR01 = in.readString();
            this.ZWMR02 = in.readString();
            this.ZWMR03 = in.readString();
            this.ZWMR05 = in.readString();
            this.ZWMR05_VAL = in.readString();
            this.ZWMR06 = in.readString();
            this.ZWMR08 = in.readString();
            this.ZWMR09 = in.readString();
        }

        /**
         * CREATOR is the static hook Android uses to rebuild a DetailBean, and newArray only
         * allocates an array of nulls.
         */
        public static final Parcelable.Creator<DetailBean> CREATOR = new Parcelable.Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel source) {
                return new DetailBean(source);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };
    }
}
