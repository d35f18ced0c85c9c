/*
 * Models the reply to a meter-reading lookup. detail describes one meter and its last reading
 * through thirteen public fields (ids, number, name, class, type, bill month, room, last value,
 * unit, reader, date), plus twelve private ReadingThis, ReadingValue and ReadingLast values with
 * F, G, J and P suffixes. DetailBean implements Parcelable so it can be passed between Android
 * components, and writeToParcel and the Parcel constructor copy only the thirteen public fields,
 * in one fixed order. The public-field getters return "" for null, while the split-value getters
 * return null.
 */
package cn.renvetia.model.protocol.yqwy;

import android.os.Parcel;
import android.os.Parcelable;

public class YqwyRecordSearchResponse extends YqwyBaseResponse {
    /**
     * Returned as stored by getDetail, so callers must check it for null before reading any
     * DetailBean field.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean implements Parcelable {
        public String ReadingId;
        public String MeterId;
        public String MeterNo;
        public String MeterName;
        public String MeterClass;
        public String MeterType;
        public String MeterTypeName;
        public String BillMonth;
        public String RoomId;
        public String ReadingLast;
        public String ReadingUnit;
        public String ReadingUser;
        public String ReadingDate;

        /**
         * Returns 0 because only strings are written and no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ReadingId);
            dest.writeString(this.MeterId);
            dest.writeString(this.MeterNo);
            dest.writeString(this.MeterName);
            dest.writeString(this.MeterClass);
            dest.writeString(this.MeterType);
            dest.writeString(this.MeterTypeName);
            dest.writeString(this.BillMonth);
            dest.writeString(this.RoomId);
            dest.writeString(this.ReadingLast);
            dest.writeString(this.ReadingUnit);
            dest.writeString(this.ReadingUser);
            dest.writeString(this.ReadingDate);
        }

        /**
         * Plain constructor for building an instance in code or through setters; all fields start
         * null.
         */
        public DetailBean() {
        }

        /**
         * Rebuilds an instance by reading the thirteen strings in the order writeToParcel wrote
         * them. The twelve private split fields are not read and stay null, so after a round trip
         * only the public fields survive.
         */
        protected DetailBean(Parcel in) {
            this.ReadingId = in.readString();
            this.MeterId = in.readString();
            this.MeterNo = in.readString();
            this.MeterName = in.readString();
            this.MeterClass = in.readString();
            this.MeterType = in.readString();
            this.MeterTypeName = in.readString();
            this.BillMonth = in.readString();
            this.RoomId = in.readString();
            this.ReadingLast = in.readString();
            this.ReadingUnit = in.readString();
            this.ReadingUser = in.readString();
            this.ReadingDate = in.readString();
        }

        /**
         * Used by Android to recreate DetailBean instances from a Parcel. createFromParcel
         * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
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

        /**
         * Getters for the thirteen public fields map null to "", so a field missing from the
         * response or from a Parcel reads as an empty string.
         */
        public String getBillMonth() {
            return BillMonth == null?"":BillMonth;
        }

        public String getMeterClass() {
            return MeterClass == null?"":MeterClass;
        }

        public String getMeterId() {
            return MeterId == null?"":MeterId;
        }

        public String getMeterName() {
            return MeterName == null?"":MeterName;
        }

        public String getMeterNo() {
            return MeterNo == null?"":MeterNo;
        }

        public String getMeterType() {
            return MeterType == null?"":MeterType;
        }

        public String getMeterTypeName() {
            return MeterTypeName == null?"":MeterTypeName;
        }

        public String getReadingDate() {
            return ReadingDate == null?"":ReadingDate;
        }

        public String getReadingId() {
            return ReadingId == null?"":ReadingId;
        }

        /**
         * Returns the single previous value as text. A caller doing arithmetic must parse it, and
         * the "" returned for a null field will not parse as a number.
         */
        public String getReadingLast() {
            return ReadingLast == null?"":ReadingLast;
        }

        public String getReadingUnit() {
            return ReadingUnit == null?"":ReadingUnit;
        }

        public String getReadingUser() {
            return ReadingUser == null?"":ReadingUser;
        }

        public String getRoomId() {
            return RoomId == null?"":RoomId;
        }

        public void setBillMonth(String billMonth) {
            BillMonth = billMonth;
        }

        public void setMeterClass(String meterClass) {
            MeterClass = meterClass;
        }

        public void setMeterId(String meterId) {
            MeterId = meterId;
        }

        public void setMeterName(String meterName) {
            MeterName = meterName;
        }

        public void setMeterNo(String meterNo) {
            MeterNo = meterNo;
        }

        public void setMeterType(String meterType) {
            MeterType = meterType;
        }

        public void setMeterTypeName(String meterTypeName) {
            MeterTypeName = meterTypeName;
        }

        public void setReadingDate(String readingDate) {
            ReadingDate = readingDate;
        }

        public void setReadingId(String readingId) {
            ReadingId = readingId;
        }

        public void setReadingLast(String readingLast) {
            ReadingLast = readingLast;
        }

        public void setReadingUnit(String readingUnit) {
            ReadingUnit = readingUnit;
        }

        public void setReadingUser(String readingUser) {
            ReadingUser = readingUser;
        }

        public void setRoomId(String roomId) {
            RoomId = roomId;
        }

        /**
         * 抄表数据值（复杂电表峰）
         */
        private String ReadingThisF;

        /**
         * 抄表数据值（复杂电表谷）
         */
        private String ReadingThisG;

        /**
         * 抄表数据值（复杂电表尖）
         */
        private String ReadingThisJ;

        /**
         * 抄表数据值（复杂电表平）
         */
        private String ReadingThisP;
        /**
         * 抄表数据值（复杂电表）（本次修正）
         */
        private String ReadingValueF;

        /**
         * 抄表数据值（复杂电表）（本次修正）
         */
        private String ReadingValueG;

        /**
         * 抄表数据值（复杂电表）（本次修正）
         */
        private String ReadingValueJ;

        /**
         * 抄表数据值（复杂电表）（本次修正）
         */
        private String ReadingValueP;

        /**
         * ReadingLastF, ReadingLastG, ReadingLastJ and ReadingLastP hold the previous split
         * values. Like the other private split fields, they are neither written to nor read from a
         * Parcel.
         */
        private String ReadingLastF;

        private String ReadingLastG;
        private String ReadingLastJ;
        private String ReadingLastP;

        /**
         * The twelve split-value getters return the stored value unchanged, so they yield null
         * where the response omitted a value or the bean came through a Parcel.
         */
        public String getReadingThisF() {
            return ReadingThisF;
        }

        public String getReadingThisG() {
            return ReadingThisG;
        }

        public String getReadingThisJ() {
            return ReadingThisJ;
        }

        public String getReadingThisP() {
            return ReadingThisP;
        }

        public String getReadingValueF() {
            return ReadingValueF;
        }

        public String getReadingValueG() {
            return ReadingValueG;
        }

        public String getReadingValueJ() {
            return ReadingValueJ;
        }

        public String getReadingValueP() {
            return ReadingValueP;
        }

        public String getReadingLastF() {
            return ReadingLastF;
        }

        public String getReadingLastG() {
            return ReadingLastG;
        }

        public String getReadingLastJ() {
            return ReadingLastJ;
        }

        public String getReadingLastP() {
            return ReadingLastP;
        }

        /**
         * Setters for the split values only assign; values set on an instance that is then
         * parcelled do not carry across.
         */
        public void setReadingThisF(String readingThisF) {
            ReadingThisF = readingThisF;
        }

        public void setReadingThisG(String readingThisG) {
            ReadingThisG = readingThisG;
        }

        public void setReadingThisJ(String readingThisJ) {
            ReadingThisJ = readingThisJ;
        }

        public void setReadingThisP(String readingThisP) {
            ReadingThisP = readingThisP;
        }

        public void setReadingValueF(String readingValueF) {
            ReadingValueF = readingValueF;
        }

        public void setReadingValueG(String readingValueG) {
            ReadingValueG = readingValueG;
        }

        public void setReadingValueJ(String readingValueJ) {
            ReadingValueJ = readingValueJ;
        }

        public void setReadingValueP(String readingValueP) {
            ReadingValueP = readingValueP;
        }

        public void setReadingLastF(String readingLastF) {
            ReadingLastF = readingLastF;
        }

        public void setReadingLastG(String readingLastG) {
            ReadingLastG = readingLastG;
        }

        public void setReadingLastJ(String readingLastJ) {
            ReadingLastJ = readingLastJ;
        }

        public void setReadingLastP(String readingLastP) {
            ReadingLastP = readingLastP;
        }
    }
}
