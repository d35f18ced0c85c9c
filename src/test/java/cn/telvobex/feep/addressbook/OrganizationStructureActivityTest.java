/*
 * Exercises the organisation-structure screen against a four-department tree held in the local
 * address-book tables, first with a permitted user and then with a refused one. The @Before step
 * seeds the tree and its people, and each test then sets the login user with a chosen user type
 * before building the screen, because the screen reads that user while it is created. With type 1
 * the tree and one department's people appear, and tapping another department swaps the people
 * list. With type 4 the screen closes with a denial toast.
 */
package cn.telvobex.feep.addressbook;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The organisation tree from the device address book, opened at the user's department, with the people of the chosen department. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationStructureActivityTest {

    @Before
    public void fillAddressBook() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // The tree is a root at level "0", two children at level "1" and a grandchild under d1 at
        // level "2"; each fatherId points at the level above.
        DepartmentTable group = dept("g", null, "0", "Park Group");
        DepartmentTable property = dept("d1", "g", "1", "Property office");
        DepartmentTable finance = dept("d2", "g", "1", "Finance");
        DepartmentTable repairs = dept("d11", "d1", "2", "Repairs");
        person(property, "u7", "Zhang Wei", "zhangwei");
        person(property, "u8", "Li Na", "lina");
        person(finance, "u9", "Zhao Lei", "zhaolei");
        // u1, the id the login helper uses, is placed in the d11 grandchild; the first test then
        // expects the d1 people listed and the d2 person absent.
        person(repairs, "u1", "Wang Fang", "wangfang");
    }

    @Test
    public void showsTheTreeAndThePeopleOfTheChosenDepartment() {
        login(1);
        OrganizationStructureActivity activity = Robolectric.buildActivity(OrganizationStructureActivity.class).setup().get();
        // Waits for the asynchronous load first; the next assertion prints every visible text when
        // it fails, which helps find a mismatch.
        await(() -> texts(activity).contains("Li Na"));
        assertTrue(texts(activity).toString(), texts(activity).contains("Zhang Wei"));
        assertTrue(texts(activity).contains("Repairs"));
        assertTrue(texts(activity).contains("Finance"));
        assertFalse(texts(activity).contains("Zhao Lei"));

        ListView departments = activity.findViewById(R.id.listViewDepartment);
        // Scans the department rows for one whose texts contain the second department's name,
        // keeping the index of the last match.
        int finance = -1;
        for (int i = 0; i < departments.getAdapter().getCount(); i++) {
            if (texts(departments.getChildAt(i)).contains("Finance")) finance = i;
        }
        // Passing the row view, with the same index as both position and id, drives the list's
        // item-click listener the way a tap would.
        departments.performItemClick(departments.getChildAt(finance), finance, finance);
        await(() -> texts(activity).contains("Zhao Lei"));
        // The first department's people must be gone after the tap, so the list is replaced rather
        // than appended to.
        assertFalse(texts(activity).contains("Li Na"));
    }

    @Test
    public void aUserOfType4IsTurnedAway() {
        login(4);
        OrganizationStructureActivity activity = Robolectric.buildActivity(OrganizationStructureActivity.class).setup().get();
        // The check runs right after setup, so the refusal has to happen while the screen is
        // created, before any load.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.pp_address_book_denied), ShadowToast.getTextOfLatestToast());
    }

    private static void login(int userType) {
        // Only userType varies in the concatenated JSON; companyId "g" matches the root
        // department's id.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson(
                "{\"userId\":\"u1\",\"userName\":\"Wang Fang\",\"companyId\":\"g\",\"userType\":" + userType + "}", UserInfo.class));
    }

    private static DepartmentTable dept(String id, String father, String level, String name) {
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = id;
        dept.fatherId = father;
        dept.level = level;
        dept.name = name;
        dept.save();
        return dept;
    }

    private static void person(DepartmentTable dept, String id, String name, String pinyin) {
        AddressBookTable person = new AddressBookTable();
        person.userID = id;
        person.name = name;
        person.pinyin = pinyin;
        // queenForeignKeyContainer links the person row to its department row, which is how the
        // screens look up a department's people.
        person.queenForeignKeyContainer = dept;
        person.save();
    }
}
