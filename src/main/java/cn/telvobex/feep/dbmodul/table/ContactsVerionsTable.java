package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The versions and counts of the address book last fetched from a server.
 */
public class ContactsVerionsTable extends BaseModel {
    public long id;
    public String userId;
    public String serviceUrl;
    public String allVersion;
    public String personsVersion;
    public String departmentNums;
    public String personNums;
}
