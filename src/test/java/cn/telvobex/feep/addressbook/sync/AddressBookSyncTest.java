/*
 * Checks that AddressBookSync fetches the address book from the stub server and stores it for the
 * contact service and the contact repository. It must fetch again only when the server's version
 * changes or the local copy is reset. A second test checks that a real password login fills the
 * contact service before the main screen's repair tile is used. Setup starts the shared stub
 * server with the BOOK reply and version 3 and logs in u1; teardown stops the server and clears
 * the login.
 */
package cn.telvobex.feep.addressbook.sync;

import static cn.renvetia.function.property.PropertyServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.function.property.PropertyWarrantyActivity;
import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;

import com.google.gson.Gson;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The address book fetched from the server fills the contact service, after login too. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookSyncTest {
    /**
     * Two departments: root d1 at level "0", and d2 under it at level "1" holding both users;
     * follows lists u2 in one entry of type "1".
     */
    private static final String BOOK = "{\"errorCode\":\"0\",\"departments\":["
            + "{\"deptId\":\"d1\",\"name\":\"Park\",\"level\":\"0\"},"
            + "{\"deptId\":\"d2\",\"name\":\"Works\",\"fatherId\":\"d1\",\"level\":\"1\",\"users\":["
            + "{\"userID\":\"u1\",\"name\":\"Wang Fang\",\"pinyin\":\"wangfang\"},{\"userID\":\"u2\",\"name\":\"Li Na\",\"pinyin\":\"lina\"}]}],"
            + "\"follows\":[{\"id\":1,\"type\":\"1\",\"personnels\":[{\"userID\":\"u2\"}]}]}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer().put(AddressBookRequest.NAMESPACE, "", BOOK);
        version(3);
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang Fang\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
        CoreZygote.getInstance().resetLogin();
    }

    private void version(int version) {
        // Replaces the stubbed version reply; a version that differs from the stored one is what
        // triggers a new fetch.
        server.put(AddressBookVersionRequest.NAMESPACE, "", "{\"errorCode\":\"0\",\"addressBookVersion\":" + version + "}");
    }

    private int fetches() {
        // Counts address-book fetches only; version checks go to a different namespace.
        return server.requests(AddressBookRequest.NAMESPACE, null).size();
    }

    /** Syncs, then lets the replies come back (half a second at least) until the server has had that many fetches. */
    private void syncUntil(int fetches) {
        // The sync is asynchronous, so the wait holds for at least 500 ms even when the count
        // already matches. Without that hold, a sync that should not fetch would pass before a
        // stray fetch had time to arrive, and the assertion after the wait catches a fetch that
        // comes in late.
        AddressBookSync.sync();
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end && fetches() == fetches);
        assertEquals(fetches, fetches());
    }

    @Test
    public void storesTheBookAndFetchesAgainWhenTheVersionChangesOrAfterAReset() {
        syncUntil(1);
        Contact me = CoreZygote.getContactService().getContact("u1");
        assertEquals("Wang Fang", me.name);
        // The reply lists u1 under d2, so the stored contact takes d2's name and id.
        assertEquals("Works", me.deptName);
        assertEquals("d2", me.deptId);
        // queryContacts returns an observable list; toBlocking().first() blocks for its first
        // emission.
        assertEquals("Li Na", ContactRepository.getInstance().queryContacts().toBlocking().first().get(0).name);
        assertEquals("Park", ContactRepository.getInstance().getTopDepartment().name);

        // The version is still 3, so this sync must not fetch and the count stays at 1.
        syncUntil(1);
        // reset takes the address-book path and an MD5 of the user id; afterwards the same version
        // 3 must fetch again, bringing the count to 2.
        AddressBookSync.reset(CoreZygote.getPathManager().getAddressBookPath(), CommonUtil.getMD5("u1"));
        syncUntil(2);
        version(4);
        // Version 4 differs from the stored 3, so a third fetch follows; the final count of 2
        // contacts shows the refetch replaced the rows rather than doubling them.
        syncUntil(3);
        assertEquals(2, ContactRepository.getInstance().queryAllContacts().size());
    }

    @Test
    public void afterLoginTheRepairTileOpensWithTheApplicant() {
        // Clears the login from setUp so the contact lookup starts empty and the login screen runs
        // the whole flow.
        CoreZygote.getInstance().resetLogin();
        server.addUser("wang", "pw", "{\"userId\":\"u1\",\"userName\":\"wang\"}")
                .put("PropertyRepairRequest", "getPropertyRepairType", "{\"errorCode\":\"0\",\"dataList\":[]}");
        UserBean setting = new UserBean();
        setting.setServerAddress(server.getAddress());
        setting.setServerPort(String.valueOf(server.getPort()));
        // The saved server setting gives the login screen the stub as the place to send its
        // request.
        UserInfoTableUtils.insert(setting);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText("wang");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("pw");
        assertNull(CoreZygote.getContactService().getContact("u1"));
        login.findViewById(R.id.btnLogin).performClick();
        // A finished login is not enough; the wait also needs the synced contact for u1, which the
        // repair form reads.
        await(() -> login.isFinishing() && CoreZygote.getContactService().getContact("u1") != null);

        // The main screen is built from the intent the login started, and the form from the intent
        // the tile started, so the test follows the real navigation.
        FEMainActivity main = Robolectric.buildActivity(FEMainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.rl_property_warranty).performClick();
        PropertyWarrantyActivity form = Robolectric.buildActivity(PropertyWarrantyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The applicant fields show the address-book name and department, not the login's userName
        // "wang".
        assertEquals("Wang Fang", ((TextView) form.findViewById(com.renvetia.yq_parks.R.id.nmsTvApplicationUser)).getText().toString());
        assertEquals("Works", ((TextView) form.findViewById(com.renvetia.yq_parks.R.id.nmsTvApplicationDept)).getText().toString());
    }
}
