package cn.telvobex.feep.dbmodul.table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A group of followed people, keyed by (id, type); its follows are the address-book rows that link to it.
 */
public class ContactsPersonnelTable extends BaseModel {
    public long id;
    public String type;
    public List<AddressBookTable> personnels;

    /** The address-book rows linked to this group, read once and kept. */
    public List<AddressBookTable> getFollows() {
        if (personnels == null) {
            personnels = SQLite.select().from(AddressBookTable.class)
                    .where(AddressBookTable_Table.queenForeignKeyContactsTable_id.eq(id))
                    .and(AddressBookTable_Table.queenForeignKeyContactsTable_type.eq(type)).queryList();
        }
        return personnels;
    }
}
