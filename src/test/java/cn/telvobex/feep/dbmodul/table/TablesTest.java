/*
 * Saves and reads back DBFlow model rows after initialising FlowManager over the Robolectric
 * application. One test links an AddressBookTable person to a DepartmentTable through a foreign
 * key and reads it from both sides. The other checks that a second save of the same taskId updates
 * its row rather than adding one, and that delete removes the row.
 */
package cn.telvobex.feep.dbmodul.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address-book and download tables written and read back through their generated adapters. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    @Before
    public void setUp() {
        // Models cannot be saved or queried until FlowManager is initialised with a context.
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void personIsSavedWithANewIdAndReadBackWithItsDepartment() {
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = "d1";
        dept.name = "Sales";
        // The department row is written first, so the person's foreign key has a saved row to
        // point to.
        dept.save();
        AddressBookTable person = new AddressBookTable();
        person.userID = "u1";
        person.name = "Li";
        person.IsChar = true;
        person.queenForeignKeyContainer = dept;
        assertTrue(person.save());
        // id starts out unset and is expected to be filled with a value above zero by save.
        assertTrue(person.id > 0);

        AddressBookTable read = SQLite.select().from(AddressBookTable.class)
                .where(AddressBookTable_Table.userID.eq("u1")).querySingle();
        assertEquals(person.id, read.id);
        assertEquals("Li", read.name);
        assertTrue(read.IsChar);
        assertEquals("d1", read.queenForeignKeyContainer.deptId);
        // The second foreign key was never set, so it reads back as null.
        assertNull(read.queenForeignKeyContactsTable);

        DepartmentTable readDept = SQLite.select().from(DepartmentTable.class)
                .where(DepartmentTable_Table.deptId.eq("d1")).querySingle();
        // The reverse relation lists the people pointing at department "d1"; u1 is its first and
        // only entry.
        assertEquals("u1", readDept.getUsers().get(0).userID);
    }

    @Test
    public void savingATaskTwiceUpdatesItsRowAndDeleteRemovesIt() {
        DownloadFileNameTable task = new DownloadFileNameTable();
        task.taskId = "t1";
        task.saveName = "a(1).pdf";
        task.showName = "a.pdf";
        task.save();
        task.showName = "b.pdf";
        // The second save finds the existing "t1" row and updates it.
        task.save();

        // A single row after two saves shows that the update replaced the first write.
        assertEquals(1, SQLite.selectCountOf().from(DownloadFileNameTable.class).count());
        assertEquals("b.pdf", SQLite.select().from(DownloadFileNameTable.class)
                .where(DownloadFileNameTable_Table.taskId.eq("t1")).querySingle().showName);
        assertTrue(task.delete());
        // exists() queries the table again, so false means the row is gone, not just that delete
        // returned true.
        assertFalse(task.exists());
    }
}
