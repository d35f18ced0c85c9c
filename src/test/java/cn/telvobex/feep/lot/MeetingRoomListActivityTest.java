/*
 * Loads the room list from a stub server, opens the door of the only room, and checks two things:
 * the request names that room's id, and the success toast follows. The room's seats field is
 * empty, so the list must show its placeholder capacity text.
 */
package cn.telvobex.feep.lot;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.renvetia.function.ScreenProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The smart-door room list opens the chosen room's door and reports the outcome. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomListActivityTest {
    /**
     * Namespace under which both the room list reply and the open-door reply are stored and looked
     * up.
     */
    static final String NS = "LotOpenDoorRequest";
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
    public void roomDoorIsOpened() {
        // The empty seats value is what produces the placeholder capacity text awaited below.
        server.put(NS, "getMeetingRoomList", "{\"errorCode\":\"0\",\"dataList\":[{\"roomId\":\"r9\",\"rooName\":\"Room 901\",\"seats\":\"\"}]}");
        server.put(NS, "openDoor", "{\"errorCode\":\"0\",\"result\":\"0\"}");
        View root = Robolectric.setupActivity(MeetingRoomListActivity.class).getWindow().getDecorView();

        awaitText(root, "可容纳人数：暂无该信息");
        ScreenProbe.clickText(root, "开门");
        // await polls until the stub has received an openDoor request, then returns that request.
        assertEquals("r9", await(() -> server.lastRequest(NS, "openDoor")).field("roomId"));
        await(() -> {
            // Idles the main looper on every poll, so posted work that shows the toast gets a
            // chance to run.
            ShadowLooper.idleMainLooper();
            return ShadowToast.getTextOfLatestToast();
        });
        assertEquals("开门成功!", ShadowToast.getTextOfLatestToast());
    }
}
