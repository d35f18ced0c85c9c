/*
 * Builds one attendance request. The constructor fixes requestType, and the caller then sets only
 * the fields that kind of request needs, leaving the rest null. Numeric inputs (coordinates, sign
 * style, statistic type) are turned into strings as they are set, so every field holds a string.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Attendance requests: the day's sign state and records ("signState"), the sign points near a time
 * ("signPoints"), a sign-in or sign-out ("sign"), and a leader's statistics ("leaderMonth",
 * "leaderMonthDetail", "leaderDayDetail").
 */
public class LocationSignRequest extends RequestContent {
    public static final String NAMESPACE = "LocationSignRequest";
    private String requestType;
    private String latitude;
    private String longitude;
    private String address;
    private String pname;
    private String signStyle;
    private String signTime;
    private String month;
    private String day;
    private String sumId;
    private String statisType;

    public LocationSignRequest(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    /**
     * String.valueOf writes each double in Java's default form. For example, 39.9042 gives
     * "39.9042", but magnitudes below 0.001 come out in scientific notation, such as 0.0001 giving
     * "1.0E-4".
     */
    public void setLatLng(double latitude, double longitude) {
        this.latitude = String.valueOf(latitude);
        this.longitude = String.valueOf(longitude);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    /**
     * The int is stored as its decimal text, so 102 becomes "102", in line with the style codes
     * noted in LocationSignResponse.
     */
    public void setSignStyle(int signStyle) {
        this.signStyle = String.valueOf(signStyle);
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSumId(String sumId) {
        this.sumId = sumId;
    }

    public void setStatisType(int statisType) {
        this.statisType = String.valueOf(statisType);
    }
}
