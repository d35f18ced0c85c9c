/*
 * Opens MeetingDetailActivity for meeting m1 against a stub server with canned detail and reply
 * answers, then checks both the screen and what the server receives. The detail reply supplies
 * meetingJoinId, and the attendance reply goes out with that id rather than the intent's
 * meetingId. A successful reply finishes the page with RESULT_OK and the chosen status. A refused
 * reply or a refused detail shows a toast instead. Replies are stubbed under the key "10" and the
 * detail under an empty key.
 */
package cn.telvobex.feep.meeting7.ui;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A meeting's detail shows its facts and replies; the attendance reply is sent and returned. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every open sets both extras; meetingId "m1" is what the detail request must carry, and
     * requestType "1" is the value all these tests use.
     */
    private MeetingDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingDetailActivity.class)
                .putExtra("meetingId", "m1").putExtra("requestType", "1");
        // setup drives the activity through creation and resume, so the detail request is already
        // under way when open returns.
        return Robolectric.buildActivity(MeetingDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailIsShownAndTheReplyIsSent() {
        server.put("MeetingDetailRequest", "", "{\"errorCode\":\"0\",\"meetingId\":\"m1\",\"meetingJoinId\":\"j7\","
                + "\"subject\":\"Budget review\",\"host\":\"Li Lei\",\"place\":\"Room 3\",\"status\":\"0\","
                + "\"replies\":[{\"sendUser\":\"Han Mei\",\"content\":\"I will bring the slides\"}]}");
        server.put("MeetingReplyRequest", "10", "{\"errorCode\":\"0\"}");
        MeetingDetailActivity activity = open();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "Budget review");
        awaitText(root, "Room 3");
        awaitText(root, "I will bring the slides");
        assertEquals("m1", server.lastRequest("MeetingDetailRequest", null).field("meetingId"));

        ((EditText) activity.findViewById(cn.telvobex.feep.meeting7.R.id.nmsEtReply)).setText("On my way");
        activity.findViewById(cn.telvobex.feep.meeting7.R.id.nmsBtAttend).performClick();
        // The attend click sends its request asynchronously, so the request is awaited rather than
        // read at once.
        StubServer.Received sent = await(() -> server.lastRequest("MeetingReplyRequest", "10"));
        // The reply's meetingId field holds j7, the meetingJoinId from the detail, and the attend
        // button sends status "1".
        assertEquals("j7", sent.field("meetingId"));
        assertEquals("1", sent.field("meetingStatus"));
        assertEquals("On my way", sent.field("meetingContent"));
        // Finishing follows the server's answer, so the test waits; the lambda yields null until
        // isFinishing turns true.
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent hands the caller the same status "1" that was sent.
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void aRefusedReplyKeepsThePageOpen() {
        server.put("MeetingDetailRequest", "", "{\"errorCode\":\"0\",\"meetingId\":\"m1\",\"subject\":\"Budget review\"}");
        // errorCode "1" is the refusal: the page shows message_operation_fail and stays open.
        server.put("MeetingReplyRequest", "10", "{\"errorCode\":\"1\"}");
        MeetingDetailActivity activity = open();
        awaitText(activity.getWindow().getDecorView(), "Budget review");

        activity.findViewById(cn.telvobex.feep.meeting7.R.id.nmsBtNotAttend).performClick();
        // The toast only appears after the reply round trip, so the test waits for any toast
        // before comparing its text.
        await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(cn.telvobex.feep.meeting7.R.string.message_operation_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMeetingTheServerRefusesShowsNothing() {
        server.put("MeetingDetailRequest", "", "{\"errorCode\":\"1\"}");
        MeetingDetailActivity activity = open();
        await(() -> ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(cn.telvobex.feep.meeting7.R.string.meeting_detail_load_fail), ShadowToast.getTextOfLatestToast());
        // With the detail refused, no reply request is recorded at all.
        assertNull(server.lastRequest("MeetingReplyRequest", null));
    }
}
