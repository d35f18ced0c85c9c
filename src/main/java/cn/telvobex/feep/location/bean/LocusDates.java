package cn.telvobex.feep.location.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

/** One day of a staff track: the label shown in the date panel and the date sent back to the server. */
@Keep
public class LocusDates implements Serializable {
    private static final long serialVersionUID = 41L;
    private String name;
    private String date;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
