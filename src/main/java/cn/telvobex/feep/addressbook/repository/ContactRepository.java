/*
 * One shared instance reads the DBFlow tables synchronously on the calling thread, except the
 * Observable methods, which put off the same work until subscription. Every read maps rows through
 * toContact or toDepartment, so callers never see table types. Paging is done in memory:
 * queryContacts loads the whole department or address book in pinyin order and cuts out one slice
 * of 50. Department lookups walk the tree by fatherId, one query at a time.
 */
package cn.telvobex.feep.addressbook.repository;

import android.text.TextUtils;

import cn.telvobex.feep.addressbook.model.ContactQueryVO;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.dbmodul.table.AddressBookTable_Table;
import cn.telvobex.feep.dbmodul.table.ContactsPersonnelTable;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;
import cn.telvobex.feep.dbmodul.table.DepartmentTable_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Reads the address book kept on the device: people (AddressBookTable), departments
 * (DepartmentTable) and followed people (ContactsPersonnelTable), as Contact and Department.
 */
public class ContactRepository {
    private static final int PAGE_SIZE = 50;
    /**
     * Created eagerly when the class loads.
     */
    private static final ContactRepository INSTANCE = new ContactRepository();

    public static ContactRepository getInstance() {
        return INSTANCE;
    }

    public Contact queryContactById(String userId) {
        // An empty or null id returns null without querying.
        if (TextUtils.isEmpty(userId)) return null;
        AddressBookTable row = SQLite.select().from(AddressBookTable.class)
                .where(AddressBookTable_Table.userID.eq(userId)).querySingle();
        return row == null ? null : toContact(row);
    }

    public Observable<Contact> observeContactById(String userId) {
        // fromCallable runs the query only when subscribed, on the subscriber's scheduler.
        return Observable.fromCallable(() -> queryContactById(userId));
    }

    public List<Contact> queryContactsByIds(List<String> userIds) {
        List<Contact> result = new ArrayList<>();
        // One query per id; ids with no row are skipped, and the rest keep the input order.
        for (String userId : userIds) {
            Contact contact = queryContactById(userId);
            if (contact != null) result.add(contact);
        }
        return result;
    }

    public List<Contact> queryAllContacts() {
        // Ascending by the pinyin stored in the table.
        return toContacts(SQLite.select().from(AddressBookTable.class)
                .orderBy(AddressBookTable_Table.pinyin, true).queryList());
    }

    /** People of one department, in pinyin order. */
    public List<Contact> getContacts(String deptId) {
        // Matches the department id held in the person's foreign key container.
        return toContacts(SQLite.select().from(AddressBookTable.class)
                .where(AddressBookTable_Table.queenForeignKeyContainer_deptId.eq(deptId))
                .orderBy(AddressBookTable_Table.pinyin, true).queryList());
    }

    public List<Contact> queryContactsByDeptIds(List<String> deptIds) {
        List<Contact> result = new ArrayList<>();
        for (String deptId : deptIds) {
            // Results are joined department by department, each in pinyin order, so the whole list
            // is not sorted by pinyin.
            result.addAll(getContacts(deptId));
        }
        return result;
    }

    /** The followed people. */
    public Observable<List<Contact>> queryContacts() {
        return Observable.fromCallable(() -> {
            List<Contact> result = new ArrayList<>();
            // Each followed group's people are appended in table order.
            for (ContactsPersonnelTable group : SQLite.select().from(ContactsPersonnelTable.class).queryList()) {
                result.addAll(toContacts(group.getFollows()));
            }
            return result;
        });
    }

    /** One page (50 people from offset) of a department, or of everyone when deptId is empty. */
    public ContactQueryVO queryContacts(String deptId, int offset) {
        // offset counts people, not pages.
        List<Contact> all = TextUtils.isEmpty(deptId) ? queryAllContacts() : getContacts(deptId);
        ContactQueryVO vo = new ContactQueryVO();
        // Rounds up: 120 people give (120 + 49) / 50 = 3 pages, and no people give 0.
        vo.totalPage = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        // Both ends are clamped to the size: with 120 people, offset 100 yields 20 and offset 150
        // yields an empty page. The slice is copied so it does not hold on to the full list.
        vo.contacts = new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + PAGE_SIZE, all.size())));
        return vo;
    }

    public ContactQueryVO queryDepartmentContacts(String deptId, int offset) {
        return queryContacts(deptId, offset);
    }

    /** People whose department name is groupName, at most limitSize of them. */
    public ContactQueryVO queryGroupContacts(String groupName, int limitSize) {
        // The limit is applied in SQL with no ordering, and totalPage is 1 whatever the count.
        List<Contact> list = toContacts(SQLite.select().from(AddressBookTable.class)
                .where(AddressBookTable_Table.departmentName.eq(groupName)).limit(limitSize).queryList());
        ContactQueryVO vo = new ContactQueryVO();
        vo.contacts = list;
        vo.totalPage = 1;
        return vo;
    }

    public void updateContactImageHref(String userId, String imageHref) {
        AddressBookTable row = SQLite.select().from(AddressBookTable.class)
                .where(AddressBookTable_Table.userID.eq(userId)).querySingle();
        // With no row, nothing is written.
        if (row == null) return;
        row.imageHref = imageHref;
        row.update();
    }

    public Department getTopDepartment() {
        for (DepartmentTable row : SQLite.select().from(DepartmentTable.class).queryList()) {
            // Returns the first row, in query order, that has no father or a level of "0".
            if (TextUtils.isEmpty(row.fatherId) || "0".equals(row.level)) return toDepartment(row);
        }
        return null;
    }

    public List<Department> getSubDepartments(String deptId) {
        List<Department> result = new ArrayList<>();
        for (DepartmentTable row : SQLite.select().from(DepartmentTable.class)
                .where(DepartmentTable_Table.fatherId.eq(deptId)).queryList()) {
            result.add(toDepartment(row));
        }
        return result;
    }

    public List<Department> queryChildDepartments(String deptId) {
        return getSubDepartments(deptId);
    }

    public Department queryDepartment(String deptId) {
        DepartmentTable row = SQLite.select().from(DepartmentTable.class)
                .where(DepartmentTable_Table.deptId.eq(deptId)).querySingle();
        return row == null ? null : toDepartment(row);
    }

    public Department getParentDepartment(String deptId) {
        Department department = queryDepartment(deptId);
        // Null when the department, or its father id, is missing.
        return department == null || TextUtils.isEmpty(department.fatherId) ? null : queryDepartment(department.fatherId);
    }

    /** The department the given user belongs to. */
    public Department getUserDepartment(String userId) {
        Contact contact = queryContactById(userId);
        return contact == null || contact.deptId == null ? null : queryDepartment(contact.deptId);
    }

    private static Department toDepartment(DepartmentTable row) {
        Department department = new Department();
        department.deptId = row.deptId;
        department.name = row.name;
        // name and deptName both take the row's name.
        department.deptName = row.name;
        department.fatherId = row.fatherId;
        department.unitcode = row.unitcode;
        try {
            department.level = Integer.parseInt(row.level);
        } catch (NumberFormatException e) {
            // A level that is not a number becomes 0 without a father and 1 with one; a null level
            // with fatherId set gives 1.
            department.level = TextUtils.isEmpty(row.fatherId) ? 0 : 1;
        }
        return department;
    }

    private static List<Contact> toContacts(List<AddressBookTable> rows) {
        List<Contact> result = new ArrayList<>();
        if (rows != null) {
            for (AddressBookTable row : rows) result.add(toContact(row));
        }
        return result;
    }

    private static Contact toContact(AddressBookTable row) {
        Contact contact = new Contact();
        contact.userId = row.userID;
        contact.name = row.name;
        // Without a foreign key container deptId stays null, which getUserDepartment treats as no
        // department.
        contact.deptId = row.queenForeignKeyContainer == null ? null : row.queenForeignKeyContainer.deptId;
        contact.deptName = row.departmentName;
        contact.imageHref = row.imageHref;
        contact.position = row.position;
        contact.pinyin = row.pinyin;
        contact.phone = row.phone;
        // sortPinYin comes from the py column, apart from pinyin.
        contact.sortPinYin = row.py;
        return contact;
    }
}
