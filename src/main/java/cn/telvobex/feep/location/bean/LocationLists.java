package cn.telvobex.feep.location.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

/** One point of a staff track: coordinates (as strings), its address and the time it was taken. */
@Keep
public class LocationLists implements Serializable {
    private static final long serialVersionUID = 42L;
    private String latitude;
    private String longitude;
    private String address;
    private String time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }
}
