/*
 * Serializable record of one offline meter reading. It pairs a meter id with the reading value and
 * a reading id, all held as strings in private fields with plain accessors.
 */
package cn.renvetia.model.entity.yqwy;

import java.io.Serializable;

/**
 * 这是线下的抄表的实体类
 */

public class OffLineMeterBoxRecord implements Serializable{
    private String meterid;
    /**
     * readingthis is a string, so a numeric reading must be parsed by whoever uses it.
     * Double.parseDouble throws NumberFormatException on an empty value.
     */
    private String readingthis;
    private String readingid;


    public String getMeterid() {
        return meterid;
    }

    public String getReadingid() {
        return readingid;
    }

    public String getReadingthis() {
        return readingthis;
    }

    public void setMeterid(String meterid) {
        this.meterid = meterid;
    }

    public void setReadingid(String readingid) {
        this.readingid = readingid;
    }

    public void setReadingthis(String readingthis) {
        this.readingthis = readingthis;
    }
}
