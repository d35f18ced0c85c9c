/*
 * Stubs the room list, opens MeetingReservationActivity and waits for the room row and its seat
 * count. It then presses the booking button and checks that TimeSelectionBoardActivity is started
 * with the chosen room. The room is passed on as a serializable RoomInfo under the key "roomInfo".
 */
package cn.telvobex.feep.meeting;

import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.meeting7.ui.TimeSelectionBoardActivity;
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The internal rooms are listed and booking one opens that room's time board, which leads to the application. */
@RunWith(RobolectricTestRunner.class)
public class MeetingReservationActivityTest {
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
    public void roomsAreListedAndBookingOpensTheApplication() {
        // The name key is rooName, as the reply gives it; the 12 seats appear in the seat-count
        // text awaited below.
        server.put("MeetingServiceRequest", "getMeetingRoomList", "{\"errorCode\":\"0\",\"dataList\":["
                + "{\"roomId\":\"r7\",\"rooName\":\"Room 701\",\"seats\":\"12\",\"type\":\"2\",\"typeName\":\"Video\"}]}");
        MeetingReservationActivity activity = Robolectric.setupActivity(MeetingReservationActivity.class);
        View root = activity.getWindow().getDecorView();

        awaitText(root, "Room 701");
        awaitText(root, "可容纳人数：12人");
        ScreenProbe.clickText(root, "预定");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimeSelectionBoardActivity.class.getName(), started.getComponent().getClassName());
        // The row's id and type name must carry over into the RoomInfo that is passed on.
        RoomInfo room = (RoomInfo) started.getSerializableExtra("roomInfo");
        assertEquals("r7", room.roomId);
        assertEquals("Video", room.typeName);
    }
}
