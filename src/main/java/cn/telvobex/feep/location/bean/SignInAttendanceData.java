/*
 * Sign-in place data built through the nested Builder. Coordinates can be given as a LatLng or as
 * latitude and longitude strings. The constructor keeps the LatLng and parses the strings only
 * when it is null.
 */
package cn.telvobex.feep.location.bean;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

public class SignInAttendanceData {
    /** 签到次数*/
    public String times;
    /** 打卡的位置名称*/
    public String pname;
    /** 打卡的位置地址*/
    public String paddress;
    /** 打卡范围*/
    public String range;
    public LatLng latLng;

    /**
     * Both strings must be non-empty. For example, "31.2" and "121.4" give LatLng(31.2, 121.4). An
     * empty string or a malformed one such as "abc" leaves latLng null; the latter only prints a
     * stack trace.
     */
    private void setLatLng(String latitude, String longitude) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            try {
                this.latLng = new LatLng(Double.valueOf(latitude), Double
                        .valueOf(longitude));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private SignInAttendanceData(Builder builder){
        this.times = builder.times;
        this.pname = builder.pname;
        this.paddress = builder.paddress;
        this.range = builder.range;
        this.latLng = builder.latLng;
        // An explicit LatLng wins, and the latitude and longitude strings are then ignored.
        if (this.latLng == null){
            setLatLng(builder.latitude, builder.longitude);
        }
    }

    public static class Builder{
        /**
         * Public, unlike the other builder fields, so it can also be assigned directly without
         * setLatLng.
         */
        public LatLng latLng;
        private String times;
        private String pname;
        private String paddress;
        private String range;
        private String longitude;
        private String latitude;

        public Builder setTimes(String times) {
            this.times = times;
            return this;
        }

        public Builder setPname(String pname) {
            this.pname = pname;
            return this;
        }

        public Builder setPaddress(String paddress) {
            this.paddress = paddress;
            return this;
        }

        public Builder setRange(String range) {
            this.range = range;
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        /**
         * Creates a new instance on every call, so the builder can be reused.
         */
        public SignInAttendanceData builder() {
            return new SignInAttendanceData(this);
        }
    }

}
