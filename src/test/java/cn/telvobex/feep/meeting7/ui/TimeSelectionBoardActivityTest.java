/*
 * Walks from the meeting home through the room list to a room's time board and on to the meeting
 * application, launching at each step the intent the previous screen started. The stub server
 * answers the room list with one room, r3, and the daily usage with one booking. The board is
 * measured at 720 by 1280 so its day cells get real widths. Picking the day after today reloads
 * usage for that date, and two slot taps make a range that ends half an hour after the later slot.
 * A second test posts PublishCompleted events on the default EventBus: code 500 leaves the board
 * open and 200 closes it.
 */
package cn.telvobex.feep.meeting7.ui;

import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.meeting.MeetingApplicationActivity;
import cn.telvobex.feep.meeting7.R;
import cn.telvobex.feep.meeting7.selection.SelectionAdapter;
import cn.telvobex.feep.meeting7.ui.bean.PublishCompleted;
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import stubs.server.StubServer;

/**
 * From the v7 meeting home to the rooms of the day, a room's time board for tomorrow (its
 * bookings loaded, its days apart), a free range picked and confirmed into the meeting
 * application.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSelectionBoardActivityTest {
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
    public void roomOfTheDayIsBookedOnItsTimeBoard() {
        server.put("MeetingRoomListRequest", "", "{\"errorCode\":\"0\",\"data\":{\"hasNextPage\":false,\"meetingRooms\":["
                + "{\"roomId\":\"r3\",\"name\":\"Room 301\",\"address\":\"Floor 3\",\"status\":\"开放\",\"typeName\":\"Video\",\"type\":\"2\"}]}}");
        server.put("MeetingUsageRequest", "dailyUsage", "{\"errorCode\":\"0\",\"data\":{\"usages\":["
                + "{\"id\":\"m1\",\"topics\":\"Weekly\",\"startTime\":\"09:00\",\"endTime\":\"10:00\"}]}}");
        MeetingManagerActivity home = Robolectric.setupActivity(MeetingManagerActivity.class);
        // The home's rooms entry carries this label; the intent it starts opens the room list.
        clickText(home.getWindow().getDecorView(), "会议室");
        Intent roomsIntent = shadowOf(home).getNextStartedActivity();
        MeetingRoomListActivity rooms = Robolectric.buildActivity(MeetingRoomListActivity.class, roomsIntent).setup().get();
        View roomsRoot = rooms.getWindow().getDecorView();
        awaitText(roomsRoot, "Room 301");
        awaitText(roomsRoot, "Floor 3");
        // The booking label on the room row starts the board for that room.
        clickText(roomsRoot, "预定");
        Intent boardIntent = shadowOf(rooms).getNextStartedActivity();
        assertEquals(TimeSelectionBoardActivity.class.getName(), boardIntent.getComponent().getClassName());

        TimeSelectionBoardActivity board = Robolectric.buildActivity(TimeSelectionBoardActivity.class, boardIntent).setup().get();
        View root = board.getWindow().getDecorView();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar months are 0-based, hence the +1; the day after 2030-01-07 would give
        // "2030-01-08", the form both the usage request and the selected range use.
        String day = String.format("%d-%02d-%02d", tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        // 10:30 is a slot label, so its appearance shows the board has built its slots.
        awaitText(root, "10:30");
        // the days stand apart: each day cell keeps its own tap-sized width
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Widths stay zero until measure and layout run, so both are called before any width is
        // read.
        root.layout(0, 0, 720, 1280);
        RecyclerView days = board.findViewById(R.id.nmsRvDate);
        // Day cell 1 must be at least 40 dp wide; 40 times density gives the pixel bound, for
        // example 60 px at density 1.5.
        assertTrue(days.getChildAt(1).getWidth() >= 40 * board.getResources().getDisplayMetrics().density);
        // Tapping the day number selects tomorrow, and the board asks for that date's usage, which
        // is awaited by its date field.
        clickText(root, String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)));
        ScreenProbe.await(() -> day.equals(server.lastRequest("MeetingUsageRequest", "dailyUsage").field("date")) ? true : null);
        assertEquals("r3", server.lastRequest("MeetingUsageRequest", "dailyUsage").field("roomId"));
        SelectionAdapter slots = (SelectionAdapter) ((RecyclerView) board.findViewById(R.id.nmsRvTime)).getAdapter();
        // The adapter's first item moves to the new day only after the reload, so the test waits
        // for that before picking slots.
        ScreenProbe.await(() -> slots.getItems().get(0).getDay() == tomorrow.get(Calendar.DAY_OF_MONTH) ? true : null);

        clickText(root, "10:30");
        // Tapping 10:30 and then 11:00 gives a range from 10:30 to 11:30, the end of the 11:00
        // slot.
        clickText(root, "11:00");
        awaitText(root, day + " 10:30");
        awaitText(root, day + " 11:30");
        clickText(root, "确定");
        // Confirming starts MeetingApplicationActivity with roomId and both times as extras.
        Intent application = shadowOf(board).getNextStartedActivity();
        assertEquals(MeetingApplicationActivity.class.getName(), application.getComponent().getClassName());
        assertEquals("r3", application.getStringExtra("roomId"));
        assertEquals(day + " 10:30", application.getStringExtra("startTime"));
        assertEquals(day + " 11:30", application.getStringExtra("endTime"));
    }

    @Test
    public void onlyAnAcceptedApplicationClosesTheBoard() {
        RoomInfo room = new RoomInfo();
        room.roomId = "r3";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeSelectionBoardActivity.class).putExtra("roomInfo", room);
        TimeSelectionBoardActivity board = Robolectric.buildActivity(TimeSelectionBoardActivity.class, intent).setup().get();
        // The board listens on the default EventBus, and a PublishCompleted carrying 500 is
        // ignored.
        EventBus.getDefault().post(new PublishCompleted(500));
        assertFalse(board.isFinishing());
        EventBus.getDefault().post(new PublishCompleted(200));
        assertTrue(board.isFinishing());
    }
}
