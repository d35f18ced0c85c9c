/*
 * Checks that the /schedule/native route resolves to NativeScheduleActivity and opens that screen
 * against canned AgendaRequest replies. It expects today's entry with its time span, today's date
 * and month in the two requests, and the detail screen opened by tapping the entry. The expected
 * date is built from the local Calendar when the assertion runs.
 */
package cn.telvobex.feep.schedule;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.squirtlez.frouter.FRouter;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The schedule route shows today's entries; an entry opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NativeScheduleActivityTest {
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
    public void todaysEntriesAreListedAndOpen() {
        server.put("AgendaRequest", "getAgendaList", "{\"errorCode\":\"0\",\"data\":["
                + "{\"id\":\"s1\",\"title\":\"Site inspection\",\"startTime\":\"09:00\",\"endTime\":\"10:00\"}]}");
        // The day numbers 3 and 17 are not asserted; only the month sent with this request is
        // checked.
        server.put("AgendaRequest", "getAgendaDays", "{\"errorCode\":\"0\",\"days\":[3,17]}");
        assertEquals(NativeScheduleActivity.class, FRouter.getRouteClasss("/schedule/native"));
        NativeScheduleActivity activity = Robolectric.setupActivity(NativeScheduleActivity.class);
        View root = activity.getWindow().getDecorView();

        awaitText(root, "Site inspection");
        // The start and end times are joined by a spaced dash, so 09:00 and 10:00 give 09:00 -
        // 10:00.
        awaitText(root, "09:00 - 10:00");
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1, and %02d pads month 3 and day 5 to 03 and
        // 05.
        String today = String.format("%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(today, server.lastRequest("AgendaRequest", "getAgendaList").field("date"));
        // The first seven characters, yyyy-MM, are the month sent with getAgendaDays; that request
        // may come later, hence the await.
        assertEquals(today.substring(0, 7), await(() -> server.lastRequest("AgendaRequest", "getAgendaDays")).field("month"));

        android.widget.ListView list = (android.widget.ListView) activity.findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.listView);
        // Position 0 and id 0 point at the first child, which is the only entry.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The entry's id s1 has to reach the detail screen in EXTRA_SCHEDULE_ID.
        assertEquals("s1", opened.getStringExtra(ScheduleDetailActivity.EXTRA_SCHEDULE_ID));
    }
}
