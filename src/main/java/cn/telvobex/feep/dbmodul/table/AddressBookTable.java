/*
 * A plain DBFlow row with public fields; two of the fields link it to a department and to a
 * followed group.
 */
package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One address-book person (table AddressBookTable); id is assigned by the database on insert.
 */
public class AddressBookTable extends BaseModel {
    public long id;
    public String userID;
    public String name;
    public String departmentName;
    public String imageHref;
    public String position;
    public String tel;
    public String phone;
    public String email;
    public String charType;
    public String py;
    public String deptPY;
    public boolean IsChar;
    public String address;
    public String phone1;
    public String phone2;
    public String pinyin;
    public String sex;
    public String brithday;
    public String imid;
    /**
     * DepartmentTable.getUsers finds this row by this link's deptId.
     */
    public DepartmentTable queenForeignKeyContainer;
    /**
     * ContactsPersonnelTable.getFollows matches this link by both its id and its type.
     */
    public ContactsPersonnelTable queenForeignKeyContactsTable;
}
