/*
 * Holds a response that adds a list of meter ListBean entries to YqwyBaseResponse, where each
 * entry can also be passed between Android components as a Parcelable. writeToParcel writes the
 * twenty-eight string fields in one fixed sequence, and the Parcel constructor reads them back in
 * the same sequence. CREATOR links the two so the platform can rebuild single entries and arrays
 * of them. A Parcel stores values by position, not by name, so the write order and the read order
 * form one contract. The outer response class does not implement Parcelable itself.
 */
package cn.renvetia.model.protocol.yqwy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YqwyMeterListResponse extends YqwyBaseResponse {

    /**
     * Null until set; this class does not write the list to a Parcel itself, and only ListBean
     * knows how to parcel itself.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The fields are private, so code outside this class reaches them only through the accessors
     * or the Parcel constructor, except by reflection.
     */
    public static class ListBean implements Parcelable {
        private String MeterTypeName;
        private String ReadingUnit;
        private String MeterId;
        private String ReadingDate;
        private String BillMonth;
        private String ReadingId;
        /**
         * Stored as given; nothing here computes it from ReadingThis and ReadingLast, so a caller
         * must not assume the three agree.
         */
        private String ReadingValue;
        private String MeterClass;
        private String RoomId;
        private String ReadingLast;
        private String ReadingThis;
        private String MeterName;
        private String MeterType;
        private String ReadingUser;
        private String MeterNo;
        private String MeterTypeNo;

        /**
         * The J, F, P and G groups add one field per suffix to each of last reading, this reading
         * and reading value. They are separate fields, and none is derived from the base
         * ReadingLast, ReadingThis or ReadingValue.
         */
        private String ReadingLastJ;
        private String ReadingLastF;
        private String ReadingLastP;
        private String ReadingLastG;

        private String ReadingThisJ;
        private String ReadingThisF;
        private String ReadingThisP;
        private String ReadingThisG;

        private String ReadingValueJ;
        private String ReadingValueF;
        private String ReadingValueP;
        private String ReadingValueG;

        public String getMeterTypeName() {
            return MeterTypeName;
        }

        public void setMeterTypeName(String MeterTypeName) {
            this.MeterTypeName = MeterTypeName;
        }

        public String getReadingUnit() {
            return ReadingUnit;
        }

        public void setReadingUnit(String ReadingUnit) {
            this.ReadingUnit = ReadingUnit;
        }

        public String getMeterId() {
            return MeterId;
        }

        public void setMeterId(String MeterId) {
            this.MeterId = MeterId;
        }

        public String getReadingDate() {
            return ReadingDate;
        }

        public void setReadingDate(String ReadingDate) {
            this.ReadingDate = ReadingDate;
        }

        public String getBillMonth() {
            return BillMonth;
        }

        public void setBillMonth(String BillMonth) {
            this.BillMonth = BillMonth;
        }

        public String getReadingId() {
            return ReadingId;
        }

        public void setReadingId(String ReadingId) {
            this.ReadingId = ReadingId;
        }

        public String getReadingValue() {
            return ReadingValue;
        }

        public void setReadingValue(String ReadingValue) {
            this.ReadingValue = ReadingValue;
        }

        public String getMeterClass() {
            return MeterClass;
        }

        public void setMeterClass(String MeterClass) {
            this.MeterClass = MeterClass;
        }

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomId(String RoomId) {
            this.RoomId = RoomId;
        }

        public String getReadingLast() {
            return ReadingLast;
        }

        public void setReadingLast(String ReadingLast) {
            this.ReadingLast = ReadingLast;
        }

        public String getReadingThis() {
            return ReadingThis;
        }

        public void setReadingThis(String ReadingThis) {
            this.ReadingThis = ReadingThis;
        }

        public String getMeterName() {
            return MeterName;
        }

        public void setMeterName(String MeterName) {
            this.MeterName = MeterName;
        }

        public String getMeterType() {
            return MeterType;
        }

        public void setMeterType(String MeterType) {
            this.MeterType = MeterType;
        }

        public String getReadingUser() {
            return ReadingUser;
        }

        public void setReadingUser(String ReadingUser) {
            this.ReadingUser = ReadingUser;
        }

        public String getMeterNo() {
            return MeterNo;
        }

        public void setMeterNo(String MeterNo) {
            this.MeterNo = MeterNo;
        }

        public String getMeterTypeNo() {
            return MeterTypeNo;
        }

        public void setMeterTypeNo(String MeterTypeNo) {
            this.MeterTypeNo = MeterTypeNo;
        }

        public String getReadingLastJ() {
            return ReadingLastJ;
        }

        /**
         * From here on the setters assign without "this.". That works because each parameter name
         * starts in lower case and so does not shadow the upper-case field.
         */
        public void setReadingLastJ(String readingLastJ) {
            ReadingLastJ = readingLastJ;
        }

        public String getReadingLastF() {
            return ReadingLastF;
        }

        public void setReadingLastF(String readingLastF) {
            ReadingLastF = readingLastF;
        }

        public String getReadingLastP() {
            return ReadingLastP;
        }

        public void setReadingLastP(String readingLastP) {
            ReadingLastP = readingLastP;
        }

        public String getReadingLastG() {
            return ReadingLastG;
        }

        public void setReadingLastG(String readingLastG) {
            ReadingLastG = readingLastG;
        }

        public String getReadingThisJ() {
            return ReadingThisJ;
        }

        public void setReadingThisJ(String readingThisJ) {
            ReadingThisJ = readingThisJ;
        }

        public String getReadingThisF() {
            return ReadingThisF;
        }

        public void setReadingThisF(String readingThisF) {
            ReadingThisF = readingThisF;
        }

        public String getReadingThisP() {
            return ReadingThisP;
        }

        public void setReadingThisP(String readingThisP) {
            ReadingThisP = readingThisP;
        }

        public String getReadingThisG() {
            return ReadingThisG;
        }

        public void setReadingThisG(String readingThisG) {
            ReadingThisG = readingThisG;
        }

        public String getReadingValueJ() {
            return ReadingValueJ;
        }

        public void setReadingValueJ(String readingValueJ) {
            ReadingValueJ = readingValueJ;
        }

        public String getReadingValueF() {
            return ReadingValueF;
        }

        public void setReadingValueF(String readingValueF) {
            ReadingValueF = readingValueF;
        }

        public String getReadingValueP() {
            return ReadingValueP;
        }

        public void setReadingValueP(String readingValueP) {
            ReadingValueP = readingValueP;
        }

        public String getReadingValueG() {
            return ReadingValueG;
        }

        public void setReadingValueG(String readingValueG) {
            ReadingValueG = readingValueG;
        }

        /**
         * Returns 0 because no entry holds a file descriptor; every field is a string.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all twenty-eight fields in declaration order, and each write must match the
         * readString at the same position in ListBean(Parcel). A new field has to be added here
         * and there at the same spot. For example, a write added after MeterId with no matching
         * read would land in ReadingDate and shift every later field by one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString gives it back as null, so fields that are
            // never set come back as null.
            dest.writeString(this.MeterTypeName);
            dest.writeString(this.ReadingUnit);
            dest.writeString(this.MeterId);
            dest.writeString(this.ReadingDate);
            dest.writeString(this.BillMonth);
            dest.writeString(this.ReadingId);
            dest.writeString(this.ReadingValue);
            dest.writeString(this.MeterClass);
            dest.writeString(this.RoomId);
            dest.writeString(this.ReadingLast);
            dest.writeString(this.ReadingThis);
            dest.writeString(this.MeterName);
            dest.writeString(this.MeterType);
            dest.writeString(this.ReadingUser);
            dest.writeString(this.MeterNo);
            dest.writeString(this.MeterTypeNo);
            dest.writeString(this.ReadingLastJ);
            dest.writeString(this.ReadingLastF);
            dest.writeString(this.ReadingLastP);
            dest.writeString(this.ReadingLastG);
            dest.writeString(this.ReadingThisJ);
            dest.writeString(this.ReadingThisF);
            dest.writeString(this.ReadingThisP);
            dest.writeString(this.ReadingThisG);
            dest.writeString(this.ReadingValueJ);
            dest.writeString(this.ReadingValueF);
            dest.writeString(this.ReadingValueP);
            dest.writeString(this.ReadingValueG);
        }

        /**
         * Needed next to the Parcel constructor so code can still create an empty entry and fill
         * it through setters; declaring any constructor removes Java's implicit default one.
         */
        public ListBean() {
        }

        /**
         * Reads the twenty-eight strings in exactly the order writeToParcel wrote them. Being
         * protected, it is reachable only from the package and from subclasses, so other code
         * rebuilds entries through CREATOR.
         */
        protected ListBean(Parcel in) {
            this.MeterTypeName = in.readString();
            this.ReadingUnit = in.readString();
            this.MeterId = in.readString();
            this.ReadingDate = in.readString();
            this.BillMonth = in.readString();
            this.ReadingId = in.readString();
            this.ReadingValue = in.readString();
            this.MeterClass = in.readString();
            this.RoomId = in.readString();
            this.ReadingLast = in.readString();
            this.ReadingThis = in.readString();
            this.MeterName = in.readString();
            this.MeterType = in.readString();
            this.ReadingUser = in.readString();
            this.MeterNo = in.readString();
            this.MeterTypeNo = in.readString();
            this.ReadingLastJ = in.readString();
            this.ReadingLastF = in.readString();
            this.ReadingLastP = in.readString();
            this.ReadingLastG = in.readString();
            this.ReadingThisJ = in.readString();
            this.ReadingThisF = in.readString();
            this.ReadingThisP = in.readString();
            this.ReadingThisG = in.readString();
            this.ReadingValueJ = in.readString();
            this.ReadingValueF = in.readString();
            this.ReadingValueP = in.readString();
            this.ReadingValueG = in.readString();
        }

        /**
         * The Android framework looks this field up by name when unparcelling, so it must stay
         * public, static, final and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, so the read order is kept in one place.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, for the framework to
                // fill when unparcelling arrays.
                return new ListBean[size];
            }
        };
    }
}
