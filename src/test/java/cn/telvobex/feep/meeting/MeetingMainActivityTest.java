/*
 * Stubs the notice list request and follows the path from MeetingMainActivity to
 * MeetingListActivity to the detail page. MeetingMainActivity starts the list at once, so the test
 * builds the list from the intent that was sent. The list then fetches page 1 and shows the row,
 * and a click on the title starts ParticularActivity with the notice id.
 */
package cn.telvobex.feep.meeting;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.meeting.old.MeetingListActivity;
import cn.telvobex.feep.particular.ParticularActivity;
import cn.telvobex.feep.particular.ParticularIntentBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Module 9 opens the meeting notices (without feature 28); a notice opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class MeetingMainActivityTest {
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
    public void theNoticesAreListedAndOpenTheirDetail() {
        // A single row whose id, title, sender and status fields are what the list draws and what
        // the detail intent carries.
        server.put("ListRequest", "7", "{\"errorCode\":\"0\",\"totalNums\":\"1\",\"table\":{\"tableRows\":[["
                + "{\"name\":\"id\",\"value\":\"n4\"},{\"name\":\"title\",\"value\":\"Safety briefing\"},"
                + "{\"name\":\"sendUser\",\"value\":\"Wang\"},{\"name\":\"status\",\"value\":\"0\"}]]}}");
        MeetingMainActivity main = Robolectric.setupActivity(MeetingMainActivity.class);
        // The main activity hands off straight away, so the started intent is read without any
        // interaction.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MeetingListActivity.class.getName(), next.getComponent().getClassName());

        // Built from that intent so the list sees the same extras the main activity chose.
        MeetingListActivity list = Robolectric.buildActivity(MeetingListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        awaitText(root, "Safety briefing");
        awaitText(root, "Wang");
        // A first load asks for page 1.
        assertEquals("1", server.lastRequest("ListRequest", "7").field("page"));

        clickText(root, "Safety briefing");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ParticularActivity.class.getName(), detail.getComponent().getClassName());
        // The row's id value n4 becomes the business id of the detail page.
        assertEquals("n4", detail.getStringExtra(ParticularIntentBuilder.EXTRA_BUSINESS_ID));
    }
}
