/*
 * Submits a server address and port on the setting screen against a stub server. A reachable
 * server gets exactly one probe request, the screen finishes with result code 200, and the setting
 * is saved. When the stub is stopped first, the screen shows the connect-error toast, stays open
 * and saves nothing.
 */
package cn.telvobex.feep.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The server setting probes the typed server and keeps it; an unreachable one is refused. */
@RunWith(RobolectricTestRunner.class)
public class NetIPSettingActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new StubServer().start(0);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Builds a new screen for each call, so every submit starts from empty fields.
     */
    private NetIPSettingActivity submit(String address, String port) {
        NetIPSettingActivity activity = Robolectric.buildActivity(NetIPSettingActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etServerAddress)).setText(address);
        ((EditText) activity.findViewById(R.id.etServerPort)).setText(port);
        activity.findViewById(R.id.btnIPSubmit).performClick();
        return activity;
    }

    @Test
    public void reachableServerIsSavedAndAnswers200() {
        NetIPSettingActivity activity = submit(mServer.getAddress(), String.valueOf(mServer.getPort()));
        Waits.until(activity::isFinishing);

        // Exactly one recorded request shows that the screen probes the server once before saving.
        assertEquals(1, mServer.requests().size());
        assertEquals(200, shadowOf(activity).getResultCode());
        UserBean saved = UserInfoTableUtils.find();
        // The saved address is the loopback address the stub listens on, and the port is the
        // stub's port.
        assertEquals("127.0.0.1", saved.getServerAddress());
        assertEquals(String.valueOf(mServer.getPort()), saved.getServerPort());
    }

    @Test
    public void unreachableServerIsRefusedAndNotSaved() {
        // The port is read before stopping, so the submit targets a port where nothing is
        // listening any more.
        int port = mServer.getPort();
        mServer.stop();
        NetIPSettingActivity activity = submit("127.0.0.1", String.valueOf(port));
        Waits.until(() -> activity.getString(R.string.setting_connect_error).equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        // find returns null because no setting was stored.
        assertNull(UserInfoTableUtils.find());
    }
}
