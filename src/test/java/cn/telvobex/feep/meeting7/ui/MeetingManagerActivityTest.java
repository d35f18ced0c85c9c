/*
 * Opens the meeting home against a stub list reply holding one meeting, waits for its topic and
 * room to show, and taps the topic. The tap must start MeetingDetailActivity with the meeting's id
 * as the meetingId extra. The started intent is only inspected, never launched.
 */
package cn.telvobex.feep.meeting7.ui;

import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The v7 meeting home lists the user's meetings; a meeting opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MeetingManagerActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void meetingsAreListedAndOpenTheirDetail() {
        server.put("MeetingListRequest", "", "{\"errorCode\":\"0\",\"data\":["
                + "{\"meetingId\":\"m9\",\"topics\":\"Quarterly plan\",\"roomName\":\"Room 5\"}]}");
        // setupActivity runs the home through create and resume, so its list request goes out with
        // the reply already in place.
        MeetingManagerActivity activity = Robolectric.setupActivity(MeetingManagerActivity.class);
        View root = activity.getWindow().getDecorView();

        awaitText(root, "Quarterly plan");
        awaitText(root, "Room 5");
        clickText(root, "Quarterly plan");
        // getNextStartedActivity returns the intent the click asked to start, so the check needs
        // no running detail page.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetingDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("m9", opened.getStringExtra("meetingId"));
    }
}
