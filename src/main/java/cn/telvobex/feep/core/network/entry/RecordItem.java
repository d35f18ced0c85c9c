/*
 * Holds a guid, a master_key and a time as strings, with plain getters and setters, and @Keep
 * stops Android code shrinking from removing the class.
 */
package cn.telvobex.feep.core.network.entry;

import android.support.annotation.Keep;

@Keep
public class RecordItem {
    private String guid;
    private String master_key;
    private String time;

    public String getGuid() { return this.guid; }

    public String getMaster_key() { return this.master_key; }

    public String getTime() { return this.time; }

    public void setGuid(String guid) { this.guid = guid; }

    public void setMaster_key(String master_key) { this.master_key = master_key; }

    public void setTime(String time) { this.time = time; }

}
