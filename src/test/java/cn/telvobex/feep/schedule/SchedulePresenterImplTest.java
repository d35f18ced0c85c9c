/*
 * Drives SchedulePresenterImpl through a fake view that records each callback as a string in
 * shown, against a stub server that answers the month's marked days and one day's entries. Loading
 * finishes later, so tests poll with await until shown or the server's recorded requests reach the
 * expected state. The first test checks that a month's days are fetched once and fetched again
 * only after refresh. The second checks that a failed day clears the list rather than keeping the
 * previous day's entries.
 */
package cn.telvobex.feep.schedule;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.protocol.entity.schedule.AgendaResponseItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A month's marked days are asked once until a refresh; each picked day is asked with its date. */
@RunWith(RobolectricTestRunner.class)
public class SchedulePresenterImplTest {
    private StubServer server;
    /**
     * Callbacks in call order, in fixed forms such as "2026/3.9", "days [5]" and "items 0"; the
     * tests match these exact strings.
     */
    private final List<String> shown = new ArrayList<>();
    private final ScheduleView view = new ScheduleView() {
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        // For date "2026.3.9" the test expects "2026/3.9", so the second argument holds month and
        // day together.
        @Override public void showDate(String year, String month) { shown.add(year + "/" + month); }
        @Override public void onTaskDaysLoaded(List<Integer> hasTaskDays) { shown.add("days " + hasTaskDays); }
        @Override public void onAgendaItemsLoaded(List<AgendaResponseItem> agendaItems) { shown.add("items " + agendaItems.size()); }
    };

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // Defaults for every test: day 5 of the month is marked and a day has no entries. A later
        // put replaces these.
        server.put("AgendaRequest", "getAgendaDays", "{\"errorCode\":\"0\",\"days\":[5]}");
        server.put("AgendaRequest", "getAgendaList", "{\"errorCode\":\"0\",\"data\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theMonthIsAskedOnceUntilRefresh() {
        SchedulePresenterImpl presenter = new SchedulePresenterImpl(view);
        presenter.loadSchedule("2026.3.5");
        // Waits for the marked days before the second load, so that the second load finds the
        // month already fetched.
        await(() -> shown.contains("days [5]") ? Boolean.TRUE : null);
        // Same month, another day: this should fetch only the day's entries.
        presenter.loadSchedule("2026.3.9");
        await(() -> server.requests("AgendaRequest", "getAgendaList").size() == 2 ? Boolean.TRUE : null);
        assertEquals(1, server.requests("AgendaRequest", "getAgendaDays").size());
        // The dotted day is sent dashed and zero-padded: "2026.3.9" becomes "2026-03-09".
        assertEquals("2026-03-09", server.lastRequest("AgendaRequest", "getAgendaList").field("date"));
        assertEquals(true, shown.contains("2026/3.9"));

        // refresh drops the fetched month, so loading the selected day (2026.3.9) asks for the
        // days again, with month "2026-03".
        presenter.refresh();
        presenter.loadSchedule(presenter.getSelectedDate());
        await(() -> server.requests("AgendaRequest", "getAgendaDays").size() == 2 ? Boolean.TRUE : null);
        assertEquals("2026-03", server.lastRequest("AgendaRequest", "getAgendaDays").field("month"));
    }

    @Test
    public void aFailedDayShowsNoEntriesOfTheDayBefore() {
        // This test replaces the default so that the first day has one entry, a1.
        server.put("AgendaRequest", "getAgendaList", "{\"errorCode\":\"0\",\"data\":[{\"id\":\"a1\"}]}");
        SchedulePresenterImpl presenter = new SchedulePresenterImpl(view);
        presenter.loadSchedule("2026.3.5");
        await(() -> shown.contains("items 1") ? Boolean.TRUE : null);
        // From here the day request fails, so the next load must not leave a1 on screen.
        server.put("AgendaRequest", "getAgendaList", "{\"errorCode\":\"-1\"}");
        presenter.loadSchedule("2026.3.9");
        // The last callback must report an empty list.
        await(() -> shown.get(shown.size() - 1).equals("items 0") ? Boolean.TRUE : null);
        assertEquals("数据获取失败", ShadowToast.getTextOfLatestToast());
    }
}
