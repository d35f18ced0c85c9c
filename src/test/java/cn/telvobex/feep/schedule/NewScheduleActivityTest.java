/*
 * Drives NewScheduleActivity under Robolectric against a stub server that is started before each
 * test and stopped after it. Each test opens the screen for one day passed as an extra and presses
 * the toolbar's save action. It then checks what the server received and how the screen ends: with
 * a result code on success, or with a toast and no request when the title is empty.
 */
package cn.telvobex.feep.schedule;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A new schedule entry on the picked day is sent as typed; a missing title is refused. */
@RunWith(RobolectricTestRunner.class)
public class NewScheduleActivityTest {
    /**
     * Stub that answers requests by request class and method with replies registered through put,
     * and that records each request it receives so the test can read it back.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private NewScheduleActivity open() {
        // The day arrives dotted and unpadded; the first test expects "2026.3.7" to go out as
        // startTime "2026-03-07 09:00", so the screen zero-pads month and day and adds a 09:00
        // start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewScheduleActivity.class).putExtra("date", "2026.3.7");
        return Robolectric.buildActivity(NewScheduleActivity.class, intent).setup().get();
    }

    private void save(NewScheduleActivity activity) {
        // Save is the text view on the toolbar's right, looked up inside the toolbar view.
        activity.findViewById(R.id.toolBar).findViewById(R.id.toolBarRightTextView).performClick();
    }

    @Test
    public void theTypedEntryIsSentForThePickedDay() {
        // Registered before the screen opens, so the reply is ready when save sends addAgenda.
        server.put("AgendaRequest", "addAgenda", "{\"errorCode\":\"0\"}");
        NewScheduleActivity activity = open();
        ((EditText) activity.findViewById(R.id.etScheduleTitle)).setText("Visit the plant");
        // The title is typed before save, since save reads the field at click time.
        save(activity);

        StubServer.Received sent = await(() -> server.lastRequest("AgendaRequest", "addAgenda"));
        assertEquals("Visit the plant", sent.field("title"));
        assertEquals("2026-03-07 09:00", sent.field("startTime"));
        // The screen finishes only once the reply has come back; the caller then gets result code
        // 1004.
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
        assertEquals(1004, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        NewScheduleActivity activity = open();
        save(activity);

        assertEquals(activity.getString(R.string.schedule_title_empty), ShadowToast.getTextOfLatestToast());
        // The empty title is stopped on the screen, so the server has recorded no AgendaRequest.
        assertNull(server.lastRequest("AgendaRequest", null));
    }
}
