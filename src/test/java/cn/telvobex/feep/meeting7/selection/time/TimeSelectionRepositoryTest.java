/*
 * Runs TimeSelectionRepository against a stub server whose daily usage reply holds canned
 * bookings, then reads back the list of half-hour slot items it emits. setUp gives each test a
 * fresh server and tearDown stops it. load installs the reply before the repository is built, so
 * the request it sends sees those bookings. states turns a slice of slots into a string of state
 * codes, where 3 is an unbooked slot and 10 a booked one.
 */
package cn.telvobex.feep.meeting7.selection.time;

import static org.junit.Assert.assertEquals;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.StubServer;

/** A room's bookings of a day mark its half-hour slots: start rounded down, end rounded up, 24:00 kept in the day. */
@RunWith(RobolectricTestRunner.class)
public class TimeSelectionRepositoryTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<MSTimeItem> load(String usages) {
        server.put("MeetingUsageRequest", "dailyUsage", "{\"errorCode\":\"0\",\"data\":{\"usages\":[" + usages + "]}}");
        AtomicReference<List<MSTimeItem>> result = new AtomicReference<>();
        // Month 0 is January, so year 2030, month 0, day 7 asks for 2030-01-07, the date the first
        // test finds in the request.
        new TimeSelectionRepository("r1").loadTimeItems(2030, 0, 7).subscribe(result::set);
        return ScreenProbe.await(result::get);
    }

    private static String states(List<MSTimeItem> items, int from, int to) {
        StringBuilder out = new StringBuilder();
        // from and to are both inclusive, and slot i starts at i times 30 minutes, so index 17 is
        // 08:30 and index 45 is 22:30.
        for (int i = from; i <= to; i++) out.append(items.get(i).getState()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void bookedSlotsAreMarkedOccupied() {
        List<MSTimeItem> items = load("{\"id\":\"a\",\"startTime\":\"09:15\",\"endTime\":\"10:30\"},"
                + "{\"id\":\"b\",\"startTime\":\"23:00\",\"endTime\":\"24:00\"}");
        // 48 half-hour slots cover the day; booking b's 24:00 end fills indexes 46 and 47 (23:00,
        // 23:30) without adding a 49th slot.
        assertEquals(48, items.size());
        // 08:30 .. 11:00: 09:15 starts in the 09:00 slot, the 10:30 end slot is taken too.
        assertEquals("3 10 10 10 10 3", states(items, 17, 22));
        assertEquals("3 10 10", states(items, 45, 47));
        assertEquals("2030-01-07", server.lastRequest("MeetingUsageRequest", "dailyUsage").field("date"));
    }

    @Test
    public void aBookingEndingOffTheHalfHourStillLoads() {
        List<MSTimeItem> items = load("{\"id\":\"a\",\"startTime\":\"09:00\",\"endTime\":\"09:45\"}");
        // 08:30 .. 10:30: the 09:45 end is rounded up to the 10:00 slot.
        assertEquals("3 10 10 10 3", states(items, 17, 21));
    }

    @Test
    public void aFailedUsageRequestLeavesTheDayFree() {
        // Stopping the server first makes the usage request fail, yet a list still arrives with
        // every checked slot free.
        server.stop();
        AtomicReference<List<MSTimeItem>> result = new AtomicReference<>();
        new TimeSelectionRepository("r1").loadTimeItems(2030, 0, 7).subscribe(result::set);
        List<MSTimeItem> items = ScreenProbe.await(result::get);
        assertEquals("3 3 3", states(items, 0, 2));
    }
}
