/*
 * Tests the fingerprint login screen under Robolectric, against a local stub server. The first
 * test writes the server address into the user table and saves credentials in settings. It then
 * calls the success callback directly and expects the main screen to open and the stub to record a
 * login under the saved name. The second test turns the fingerprint flag on and runs the full
 * lifecycle on a device with no reader. It expects the password login to open and the flag to be
 * switched off.
 */
package cn.telvobex.feep.auth.views.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** A verified finger logs in again with the saved account; without a reader the password login takes over. */
@RunWith(RobolectricTestRunner.class)
public class NewFingerprintLoginActivityTest {

    @Test
    public void verifiedFingerLogsInWithTheSavedAccount() throws Exception {
        // Port 0 leaves the port to the server, so the code reads the actual port back from the
        // server instead of fixing one.
        StubServer server = new StubServer().start(0);
        try {
            server.addUser("demo", "demo123", "{\"userId\":\"10001\",\"userName\":\"demo\"}");
            UserBean setting = new UserBean();
            setting.setServerAddress(server.getAddress());
            setting.setServerPort(String.valueOf(server.getPort()));
            UserInfoTableUtils.insert(setting);
            // These saved credentials are what the screen sends when the finger is accepted, so
            // the stub's recorded userName must match them.
            SpUtil.put("ninepoint_user_info", "{\"userName\":\"demo\",\"password\":\"demo123\"}");

            // Only create() runs, so the lifecycle stops before resume and the test drives
            // authentication itself through onAuthenticated.
            NewFingerprintLoginActivity activity = Robolectric.buildActivity(NewFingerprintLoginActivity.class).create().get();
            activity.onAuthenticated();
            // The login reply arrives asynchronously, so the test polls until the screen finishes
            // before it reads the started intent.
            Waits.until(activity::isFinishing);
            assertEquals(FEMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals("demo", server.lastRequest("LoginRequest", null).field("userName"));
        } finally {
            server.stop();
            CoreZygote.getInstance().resetLogin();
        }
    }

    @Test
    public void withoutAReaderThePasswordLoginTakesOver() {
        SpUtil.put("fingerprint_identifier", true);
        // setup() runs the whole lifecycle, which is where the screen checks for a reader and
        // redirects.
        NewFingerprintLoginActivity activity = Robolectric.buildActivity(NewFingerprintLoginActivity.class).setup().get();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The default passed here is true, so the assertion holds only if false was actually
        // written.
        assertFalse(SpUtil.get("fingerprint_identifier", true));
    }
}
