package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A department, keyed by deptId; its users are the address-book rows that link to it.
 */
public class DepartmentTable extends BaseModel {
    public String deptId;
    public String name;
    public String unitcode;
    public String level;
    public String fatherId;
    public List<AddressBookTable> users;

    /** The address-book rows of this department, read once and kept. */
    public List<AddressBookTable> getUsers() {
        if (users == null) {
            users = SQLite.select().from(AddressBookTable.class)
                    .where(AddressBookTable_Table.queenForeignKeyContainer_deptId.eq(deptId)).queryList();
        }
        return users;
    }
}
