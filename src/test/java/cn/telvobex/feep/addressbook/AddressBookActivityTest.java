/*
 * Opens AddressBookActivity with a logged-in user u1 and four people saved in department d1 by the
 * shared person helper. The multi-select test opens it through the "/addressBook/list" route. It
 * checks the title, the exclusion of the user, the pinyin search and the confirmed picks kept in
 * DataKeeper under the data_keep key. The single-select test checks that one tap finishes the
 * activity with the person's id and name as the result.
 */
package cn.telvobex.feep.addressbook;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.person;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The address book list as the meeting and payment screens open it: several people picked and kept, or one person returned. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {

    @Before
    public void fillAddressBook() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        // u1 is the logged-in user that except_self is expected to leave out.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang Fang\"}", UserInfo.class));
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = "d1";
        dept.save();
        person(dept, "u1", "Wang Fang", "wangfang");
        person(dept, "u7", "Zhang Wei", "zhangwei");
        person(dept, "u8", "Li Na", "lina");
        person(dept, "u9", "Liu Yang", "liuyang");
    }

    @Test
    public void picksSeveralPeople() {
        // data_keep 8004 is the key the picks are stored under in DataKeeper and read back with
        // below. address_title is the title the book must show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FRouter.getRouteClasss("/addressBook/list"))
                .putExtra("select_mode", true).putExtra("data_keep", 8004).putExtra("except_self", true)
                .putExtra("address_title", "Attendees");
        assertEquals(AddressBookActivity.class, FRouter.getRouteClasss("/addressBook/list"));
        Activity book = Robolectric.buildActivity(AddressBookActivity.class, intent).setup().get();
        await(() -> texts(book).contains("Li Na"));
        assertTrue(texts(book).contains("Attendees"));
        // except_self hides the logged-in user Wang Fang (u1) from the list.
        assertFalse(texts(book).contains("Wang Fang"));

        ((EditText) book.findViewById(R.id.etSearch)).setText("zh");
        // The search matches pinyin: "zh" matches zhangwei but not lina.
        await(() -> texts(book).contains("Zhang Wei") && !texts(book).contains("Li Na"));
        ((EditText) book.findViewById(R.id.etSearch)).setText("li");
        // "li" matches lina and liuyang but no longer zhangwei.
        await(() -> !texts(book).contains("Zhang Wei"));
        assertTrue(texts(book).contains("Liu Yang"));
        row(book, "Li Na").performClick();
        row(book, "Liu Yang").performClick();
        book.findViewById(R.id.btnConfirm).performClick();

        // Confirm sets result code 2048 and keeps the picked contacts under 8004: Li Na (u8) then
        // Liu Yang (u9).
        assertEquals(2048, shadowOf(book).getResultCode());
        List<?> kept = (List<?>) DataKeeper.getInstance().getKeepDatas(8004);
        assertEquals(2, kept.size());
        assertEquals("u8", ((Contact) kept.get(0)).userId);
        assertEquals("u9", ((Contact) kept.get(1)).userId);
    }

    @Test
    public void singleSelectReturnsThePerson() {
        // single_select makes the first tap on a row end the selection without a confirm button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressBookActivity.class)
                .putExtra("select_mode", true).putExtra("single_select", true).putExtra("data_keep", 8002);
        Activity book = Robolectric.buildActivity(AddressBookActivity.class, intent).setup().get();
        await(() -> texts(book).contains("Li Na"));
        row(book, "Li Na").performClick();

        // The tap alone finished the book, and the person comes back as user_id and user_name
        // extras.
        assertTrue(book.isFinishing());
        Intent result = shadowOf(book).getResultIntent();
        assertEquals("u8", result.getStringExtra("user_id"));
        assertEquals("Li Na", result.getStringExtra("user_name"));
    }
}
