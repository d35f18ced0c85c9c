/*
 * Tests ModifyPasswordActivity's submit handling against a StubServer. setUp starts the server,
 * points RequestManager at it and opens the screen with a USER_BEAN extra whose content is old123.
 * The type helper fills the text field inside each composite input row. One test checks the fields
 * of the RemoteRequest a valid change sends; the other submits incomplete and then too short input
 * and checks the inline error and that nothing was sent.
 */
package cn.telvobex.feep.userinfo.views;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The password change sends the old and new password; empty or too short input is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {
    private StubServer server;
    private ModifyPasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class)
                .putExtra("USER_BEAN", "{\"content\":\"old123\"}");
        activity = Robolectric.buildActivity(ModifyPasswordActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendsOldAndNewPassword() {
        type(R.id.used_me, "old123");
        type(R.id.one_me, "new456");
        type(R.id.tow_me, "new456");
        activity.findViewById(R.id.submit).performClick();
        // The request is sent asynchronously, so the test polls until the server has recorded it.
        await(() -> server.lastRequest("RemoteRequest", "") != null);
        StubServer.Received request = server.lastRequest("RemoteRequest", "");
        // Both passwords travel in the form CommonUtil.toBase64Password produces, not as typed.
        assertEquals(CommonUtil.toBase64Password("new456"), request.field("newPassword"));
        assertEquals(CommonUtil.toBase64Password("old123"), request.field("password"));
        assertEquals("editPasswordForMobile", request.field("method"));
    }

    @Test
    public void refusesEmptyFieldsAndShortPasswords() {
        type(R.id.used_me, "old123");
        // First click with only the old password filled; no request may follow.
        activity.findViewById(R.id.submit).performClick();
        // Two characters, which the screen treats as too short.
        type(R.id.one_me, "ab");
        type(R.id.tow_me, "ab");
        activity.findViewById(R.id.submit).performClick();
        // The error text sits in two_modify_error inside the tow_me row.
        assertEquals(activity.getString(R.string.modify_password_error),
                ((android.widget.TextView) activity.findViewById(R.id.tow_me).findViewById(R.id.two_modify_error)).getText().toString());
        // Checked right after the clicks, without waiting.
        assertNull(server.lastRequest("RemoteRequest", ""));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id).findViewById(com.hyphenate.chatui.R.id.content)).setText(text);
    }
}
