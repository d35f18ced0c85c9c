/*
 * Logs in as the meeting's creator and opens its detail page, where a management label offers a
 * list of actions. setUp stores a login user whose userName equals the detail's creator field and
 * installs the detail reply before any page opens. openAndChoose waits for the label, taps it and
 * clicks one item of the resulting dialog: index 0 cancels with a reason, 1 ends the meeting, 2
 * sends a reminder. Cancelling and ending close the page; a reminder leaves it open.
 */
package cn.telvobex.feep.meeting7.ui;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

/** The creator of a meeting cancels it with a reason, ends it, or reminds who has not replied. */
@RunWith(RobolectricTestRunner.class)
public class MeetingManageTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // The login user is set before any activity opens; its userName matches the creator in the
        // stubbed detail.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Li Lei\"}", UserInfo.class));
        server.put("MeetingDetailRequest", "", "{\"errorCode\":\"0\",\"meetingId\":\"m1\",\"subject\":\"Budget review\",\"creator\":\"Li Lei\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MeetingDetailActivity openAndChoose(int action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingDetailActivity.class)
                .putExtra("meetingId", "m1").putExtra("requestType", "1");
        MeetingDetailActivity activity = Robolectric.buildActivity(MeetingDetailActivity.class, intent).setup().get();
        // The label only shows once the detail has loaded, so it is awaited before the click.
        awaitText(activity.getWindow().getDecorView(), "管理");
        clickText(activity.getWindow().getDecorView(), "管理");
        // The index chooses the action from the latest dialog; the two tests rely on positions 0,
        // 1 and 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
        return activity;
    }

    @Test
    public void theCreatorCancelsTheMeetingWithAReason() {
        server.put("MeetingCancelRequest", "", "{\"errorCode\":\"0\"}");
        MeetingDetailActivity activity = openAndChoose(0);
        // Choosing cancel opens a second dialog whose view is the reason field; its text reaches
        // the server as content.
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(reason).getView()).setText("Room closed");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServer.Received sent = await(() -> server.lastRequest("MeetingCancelRequest", null));
        assertEquals("m1", sent.field("meetingId"));
        assertEquals("Room closed", sent.field("content"));
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
    }

    @Test
    public void aReminderKeepsThePageAndEndingClosesIt() {
        server.put("MeetingPromptRequest", "", "{\"errorCode\":\"0\"}");
        MeetingDetailActivity activity = openAndChoose(2);
        // The reminder goes out as MeetingPromptRequest and the page stays open, so the menu can
        // be opened again on the same activity.
        assertEquals("m1", await(() -> server.lastRequest("MeetingPromptRequest", null)).field("meetingId"));
        assertFalse(activity.isFinishing());

        clickText(activity.getWindow().getDecorView(), "管理");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The end request is looked up under the key "1", and the page closes after it.
        assertEquals("m1", await(() -> server.lastRequest("MeetingEndRequest", "1")).field("meetingId"));
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
    }
}
