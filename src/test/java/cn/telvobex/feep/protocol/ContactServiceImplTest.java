/*
 * Saves two department rows and two person rows before each test. It then reads them back through
 * the address book service from CoreZygote and through the ContactRepository singleton, so both
 * read paths work from the same stored rows. Each person row points at its department through
 * queenForeignKeyContainer, which is where deptId and getUserDepartment get their answer.
 */
package cn.telvobex.feep.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.AddressBookService;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address book the application registers at start reads the people and departments kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceImplTest {

    @Before
    public void setUp() {
        // d0 has no father and level 0, which makes it the top department; d1 names d0 as its
        // father.
        DepartmentTable top = dept("d0", "Park Co", null, "0");
        DepartmentTable sales = dept("d1", "Sales", "d0", "1");
        // The image path is stored with a backslash, and the service has to give it back with
        // forward slashes.
        person("u1", "Li Lei", sales, "/img\\li.png");
        person("u2", "Han Mei", sales, null);
    }

    @Test
    public void registeredServiceFindsContactsByPlainAndPrefixedId() {
        AddressBookService service = CoreZygote.getContactServices();
        assertEquals("Li Lei", service.getContact("u1").name);
        assertEquals("/img/li.png", service.getContact("u1").imageHref);
        assertEquals("d1", service.getContact("u1").deptId);
        // An id longer than 32 characters keeps the part after its first underscore.
        assertEquals("Han Mei", service.getContact("0123456789012345678901234567890123_u2").name);
        // An unknown id gives null instead of an error, and the batch lookup drops it, so 3 ids
        // give 2 contacts.
        assertNull(service.getContact("nobody"));
        assertEquals(2, service.getContacts(Arrays.asList("u1", "u2", "nobody")).size());
    }

    @Test
    public void departmentTreeAndPagesComeFromTheDepartmentTable() {
        ContactRepository repository = ContactRepository.getInstance();
        Department top = repository.getTopDepartment();
        assertEquals("d0", top.deptId);
        assertEquals(0, top.level);
        assertEquals("Sales", repository.getSubDepartments("d0").get(0).name);
        assertEquals("d1", repository.getUserDepartment("u2").deptId);
        assertEquals("d0", repository.getParentDepartment("d1").deptId);
        // With 0 both Sales people come back; with 50 the list is empty, because only two people
        // are stored.
        assertEquals(2, repository.queryDepartmentContacts("d1", 0).contacts.size());
        assertEquals(0, repository.queryDepartmentContacts("d1", 50).contacts.size());
    }

    private static DepartmentTable dept(String id, String name, String father, String level) {
        DepartmentTable row = new DepartmentTable();
        row.deptId = id;
        row.name = name;
        row.fatherId = father;
        row.level = level;
        // Each row is saved as soon as it is built, so the service and the repository can read it
        // with no further setup.
        row.save();
        return row;
    }

    private static void person(String id, String name, DepartmentTable dept, String image) {
        AddressBookTable row = new AddressBookTable();
        row.userID = id;
        row.name = name;
        row.imageHref = image;
        row.pinyin = name;
        // Linking the row to its department row is what sets the person's department.
        row.queenForeignKeyContainer = dept;
        row.save();
    }
}
