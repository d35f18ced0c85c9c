/*
 * Checks that the my-department screen shows the department name passed in its intent and lists
 * only the people whose saved address-book rows point at that department's id. The test logs in a
 * user, saves two departments and three people through the shared person helper, builds the
 * activity through its whole lifecycle, and waits until the list has loaded before it asserts.
 */
package cn.telvobex.feep.addressbook;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.person;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My department lists its people under the department's name and stays open once they have loaded. */
@RunWith(RobolectricTestRunner.class)
public class MineDepartmentActivityTest {

    @Test
    public void listsTheDepartmentsPeople() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        DepartmentTable property = new DepartmentTable();
        property.deptId = "d1";
        property.save();
        DepartmentTable finance = new DepartmentTable();
        finance.deptId = "d2";
        finance.save();
        // Two people go to d1 and one goes to d2, so when the d2 person is absent it shows the
        // screen filters by the department_id extra rather than listing the whole book.
        person(property, "u7", "Zhang Wei", "zhangwei");
        person(property, "u8", "Li Na", "lina");
        person(finance, "u9", "Zhao Lei", "zhaolei");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDepartmentActivity.class)
                .putExtra("department_id", "d1").putExtra("department_name", "Property office");
        Activity activity = Robolectric.buildActivity(MineDepartmentActivity.class, intent).setup().get();
        // The people load asynchronously, so the test polls until the first expected name appears;
        // asserting straight after setup would race the load.
        await(() -> texts(activity).contains("Zhang Wei"));
        assertTrue(texts(activity).contains("Property office"));
        assertTrue(texts(activity).contains("Li Na"));
        assertFalse(texts(activity).contains("Zhao Lei"));
        // The screen must stay open once loaded, which rules out the screen closing itself after
        // the data arrives.
        assertFalse(activity.isFinishing());
    }
}
