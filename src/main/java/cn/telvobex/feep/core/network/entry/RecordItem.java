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

    public void setGuid(String paramString) { this.guid = paramString; }

    public void setMaster_key(String paramString) { this.master_key = paramString; }

    public void setTime(String paramString) { this.time = paramString; }

}
