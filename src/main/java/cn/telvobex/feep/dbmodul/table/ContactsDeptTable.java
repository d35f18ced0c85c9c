package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A department of the contacts list, keyed by deptId.
 */
public class ContactsDeptTable extends BaseModel {
    public String deptId;
    public String name;
    public String unitcode;
    public String level;
    public String fatherId;
}
