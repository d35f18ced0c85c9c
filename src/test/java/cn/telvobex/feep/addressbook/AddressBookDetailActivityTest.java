/*
 * Saves one person linked to department d1 and routes "/addressBook/detail" with that user id and
 * department id. The test checks that the route starts AddressBookDetailActivity, then builds that
 * activity from the captured intent. It expects the person's name, department name and phone on
 * screen.
 */
package cn.telvobex.feep.addressbook;

import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The staff list's route to a person opens the detail of that person from the device address book. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookDetailActivityTest {

    @Test
    public void routeOpensThePersonsDetail() {
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = "d1";
        dept.save();
        AddressBookTable person = new AddressBookTable();
        person.userID = "u7";
        person.name = "Zhang Wei";
        person.departmentName = "Property office";
        person.phone = "13800000007";
        // The person is linked to department d1, the same id sent as department_id in the route
        // below.
        person.queenForeignKeyContainer = dept;
        person.save();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // go starts the activity from `from`, so its intent can be captured with
        // getNextStartedActivity.
        FRouter.build(from, "/addressBook/detail").withString("user_id", "u7").withString("department_id", "d1").go();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(AddressBookDetailActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent gives the detail screen the user_id and department_id
        // the route set.
        AddressBookDetailActivity detail = Robolectric.buildActivity(AddressBookDetailActivity.class, started).setup().get();
        // On failure the message lists every text shown.
        assertTrue(texts(detail).toString(), texts(detail).contains("Zhang Wei"));
        assertTrue(texts(detail).contains("Property office"));
        assertTrue(texts(detail).contains("13800000007"));
    }
}
