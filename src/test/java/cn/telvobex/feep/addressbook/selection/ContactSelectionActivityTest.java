/*
 * Drives the contact picker in related-user mode (dataSource 2) against a local stub server: the
 * picker asks the server which user ids are related and shows those people from the device address
 * book. Setup logs in a user, starts the stub on a free port, points RequestManager at it and
 * seeds one department with three people, and teardown stops the server. Confirmed picks are
 * stored in the DataKeeper slot named by the intent. The public person and row helpers are also
 * imported by the other address-book tests.
 */
package cn.telvobex.feep.addressbook.selection;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.dbmodul.table.AddressBookTable;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubs.server.StubServer;

/** The picker lists the related users the server names, from the device address book, and keeps the picked ones. */
@RunWith(RobolectricTestRunner.class)
public class ContactSelectionActivityTest {
    /**
     * A new stub is created for each test and stopped after it, so stubbed replies and recorded
     * requests do not carry over between tests.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
        // Port 0 lets the stub bind any free port; the actual address and port are then read back
        // for the request manager.
        server = new StubServer().start(0);
        // Building the request manager here sends the later requests to the stub, so it has to run
        // before any activity is built.
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = "d1";
        dept.save();
        person(dept, "u7", "Zhang Wei", "zhangwei");
        person(dept, "u8", "Li Na", "lina");
        person(dept, "u9", "Zhao Lei", "zhaolei");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void picksARelatedUser() {
        // The reply names only u7 and u8, so the third seeded person must not appear even though
        // the device book holds them.
        server.put("RelatedUserRequest", "0", "{\"errorCode\":\"0\",\"users\":[{\"id\":\"u7\"},{\"id\":\"u8\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSelectionActivity.class)
                .putExtra("dataSource", 2).putExtra("data_keep", 8010);
        Activity picker = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        await(() -> texts(picker).contains("Li Na"));
        assertTrue(texts(picker).contains("Zhang Wei"));
        assertTrue(!texts(picker).contains("Zhao Lei"));
        // The picker must have sent requestType "0" to the related-user endpoint.
        assertEquals("0", server.lastRequest("RelatedUserRequest", "0").field("requestType"));

        // Tapping one row and then confirming should keep exactly that contact, u8, set RESULT_OK
        // and finish the picker.
        row(picker, "Li Na").performClick();
        picker.findViewById(R.id.btnConfirm).performClick();
        List<?> kept = (List<?>) DataKeeper.getInstance().getKeepDatas(8010);
        assertEquals(1, kept.size());
        assertEquals("u8", ((Contact) kept.get(0)).userId);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aRefusedRequestShowsTheEmptyList() {
        // An errorCode other than "0" is a refusal; the picker then shows its empty view.
        server.put("RelatedUserRequest", "0", "{\"errorCode\":\"1\",\"errorMessage\":\"no\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSelectionActivity.class).putExtra("dataSource", 2);
        Activity picker = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        // Waits for both the request and the empty view, so the absence check below cannot pass
        // just because nothing had loaded yet.
        await(() -> server.requests().size() > 0 && picker.findViewById(R.id.ivEmptyView).getVisibility() == View.VISIBLE);
        assertTrue(!texts(picker).contains("Zhang Wei"));
    }

    @Test
    public void aSearchPageClosedAtOnceLeavesNoTaskOnItsViews() {
        server.put("RelatedUserRequest", "0", "{\"errorCode\":\"0\",\"users\":[{\"id\":\"u7\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactSelectionActivity.class).putExtra("dataSource", 2);
        Activity picker = Robolectric.buildActivity(ContactSelectionActivity.class, intent).setup().get();
        await(() -> texts(picker).contains("Zhang Wei"));

        // Opens the search page and lets the main looper run its queued work, then goes back at
        // once and advances the clock a second so that any delayed task tied to the search views
        // runs; the loaded list must still show the person.
        picker.findViewById(R.id.layoutSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(picker).contains("Zhang Wei"));
    }

    public static void person(DepartmentTable dept, String id, String name, String pinyin) {
        AddressBookTable person = new AddressBookTable();
        person.userID = id;
        person.name = name;
        person.pinyin = pinyin;
        // Every seeded person gets the same department name, whichever department row is passed
        // in.
        person.departmentName = "Property office";
        person.queenForeignKeyContainer = dept;
        person.save();
    }

    /**
     * Searches the whole window from the decor view, so it finds matching rows in any list on
     * screen.
     */
    public static View row(Activity activity, String name) {
        return find(activity.getWindow().getDecorView(), name);
    }

    /**
     * Searches depth first for a TextView whose text equals the name exactly. From a match it
     * climbs the parents to the first clickable ancestor, so a click reaches the row's listener
     * rather than the label. It returns null when nothing matches.
     */
    private static View find(View view, String name) {
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            View row = (View) view.getParent();
            while (!row.isClickable()) row = (View) row.getParent();
            return row;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
