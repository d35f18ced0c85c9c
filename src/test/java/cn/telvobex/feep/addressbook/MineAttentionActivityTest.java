/*
 * Saves a follow group and three people: two in the group and Zhao Lei outside it. It opens
 * MineAttentionActivity, waits until Zhang Wei is shown, and checks the order of the shown texts.
 * Letter headers must precede their people in pinyin order, and the person not followed must be
 * absent.
 */
package cn.telvobex.feep.addressbook;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.dbmodul.table.ContactsPersonnelTable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The followed people, in pinyin order with their letter headers; people not followed stay out. */
@RunWith(RobolectricTestRunner.class)
public class MineAttentionActivityTest {

    @Test
    public void listsTheFollowedPeople() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        ContactsPersonnelTable follows = new ContactsPersonnelTable();
        follows.id = 1;
        follows.type = "1";
        // The group has id 1 and type "1". The people linked to it below are the followed ones.
        follows.save();
        person(follows, "u7", "Zhang Wei", "zhangwei");
        person(follows, "u8", "Li Na", "lina");
        // A null group means Zhao Lei is not followed, so he must stay out of the list.
        person(null, "u9", "Zhao Lei", "zhaolei");

        Activity activity = Robolectric.buildActivity(MineAttentionActivity.class).setup().get();
        await(() -> texts(activity).contains("Zhang Wei"));
        List<String> shown = texts(activity);
        // Pinyin lina sorts before zhangwei, so the order is header L, Li Na, header Z, Zhang Wei.
        assertTrue(shown.toString(), shown.indexOf("L") < shown.indexOf("Li Na"));
        assertTrue(shown.indexOf("Li Na") < shown.indexOf("Z"));
        assertTrue(shown.indexOf("Z") < shown.indexOf("Zhang Wei"));
        assertFalse(shown.contains("Zhao Lei"));
    }

    /**
     * Saves a person with a pinyin spelling, linked to the given follow group. Null leaves the
     * person without a group.
     */
    private static void person(ContactsPersonnelTable follows, String id, String name, String pinyin) {
        AddressBookTable person = new AddressBookTable();
        person.userID = id;
        person.name = name;
        person.pinyin = pinyin;
        person.queenForeignKeyContactsTable = follows;
        person.save();
    }
}
