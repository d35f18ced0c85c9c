/*
 * Holds a list of meter-reading rows. Each row is a ListBean of fourteen String fields: eleven
 * named with ZWMR plus meterNo, roomName and wyMonthIn. ListBean implements Parcelable, writing
 * and reading its fields by position in declaration order, and CREATOR rebuilds rows from a
 * Parcel. The outer class is not Parcelable, so only the rows themselves can be written that way.
 */
package cn.renvetia.model.protocol.property;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PropertyMeterReadingResponse extends PropertyBaseResponse {

    /**
     * list is public and null until assigned. The getter returns the same reference, so edits to
     * the returned list change this response.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        /**
         * The declaration order mixes named and ZWMR fields. This exact order, not alphabetical or
         * numeric order, is the parcel layout.
         */
        public String ZWMR05_VAL;
        public String meterNo;
        public String ZWMR08;
        public String ZWMR09;
        public String roomName;
        public String ZWMR06;
        public String ZWMR07;
        public String ZWMR04;
        public String wyMonthIn;
        public String ZWMR05;
        public String ZWMR02;
        public String ZWMR03;
        public String ZWMR00;
        public String ZWMR01;

        public String getZWMR05_VAL() {
            return ZWMR05_VAL;
        }

        public void setZWMR05_VAL(String ZWMR05_VAL) {
            this.ZWMR05_VAL = ZWMR05_VAL;
        }

        public String getMeterNo() {
            return meterNo;
        }

        public void setMeterNo(String meterNo) {
            this.meterNo = meterNo;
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

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getZWMR06() {
            return ZWMR06;
        }

        public void setZWMR06(String ZWMR06) {
            this.ZWMR06 = ZWMR06;
        }

        public String getZWMR07() {
            return ZWMR07;
        }

        public void setZWMR07(String ZWMR07) {
            this.ZWMR07 = ZWMR07;
        }

        public String getZWMR04() {
            return ZWMR04;
        }

        public void setZWMR04(String ZWMR04) {
            this.ZWMR04 = ZWMR04;
        }

        public String getWyMonthIn() {
            return wyMonthIn;
        }

        public void setWyMonthIn(String wyMonthIn) {
            this.wyMonthIn = wyMonthIn;
        }

        public String getZWMR05() {
            return ZWMR05;
        }

        public void setZWMR05(String ZWMR05) {
            this.ZWMR05 = ZWMR05;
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

        public String getZWMR00() {
            return ZWMR00;
        }

        public void setZWMR00(String ZWMR00) {
            this.ZWMR00 = ZWMR00;
        }

        public String getZWMR01() {
            return ZWMR01;
        }

        public void setZWMR01(String ZWMR01) {
            this.ZWMR01 = ZWMR01;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Makes fourteen writeString calls in declaration order. For example, roomName is
            // written fifth and wyMonthIn ninth, and the constructor's fifth and ninth readString
            // calls restore them. Adding a field means adding one write and one read at the same
            // position in both methods.
            dest.writeString(this.ZWMR05_VAL);
            dest.writeString(this.meterNo);
            dest.writeString(this.ZWMR08);
            dest.writeString(this.ZWMR09);
            dest.writeString(this.roomName);
            dest.writeString(this.ZWMR06);
            dest.writeString(this.ZWMR07);
            dest.writeString(this.ZWMR04);
            dest.writeString(this.wyMonthIn);
            dest.writeString(this.ZWMR05);
            dest.writeString(this.ZWMR02);
            dest.writeString(this.ZWMR03);
            dest.writeString(this.ZWMR00);
            dest.writeString(this.ZWMR01);
        }

        /**
         * The no-argument constructor leaves every field null, so a row can be filled through
         * setters.
         */
        public ListBean() {
        }

        /**
         * Reads the fourteen strings back in write order. Parcel strings carry no names, so a
         * mismatched order would place values in the wrong fields without raising any error.
         */
        protected ListBean(Parcel in) {
            this.ZWMR05_VAL = in.readString();
            this.meterNo = in.readString();
            this.ZWMR08 = in.readString();
            this.ZWMR09 = in.readString();
            this.roomName = in.readString();
            this.ZWMR06 = in.readString();
            this.ZWMR07 = in.readString();
            this.ZWMR04 = in.readString();
            this.wyMonthIn = in.readString();
            this.ZWMR05 = in.readString();
            this.ZWMR02 = in.readString();
            this.ZWMR03 = in.readString();
            this.ZWMR00 = in.readString();
            this.ZWMR01 = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild rows. createFromParcel delegates to the
         * Parcel constructor, and newArray returns an array of nulls.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
