/*
 * Opens the door wrapper activity in record mode for one reader serial and checks that the screen
 * asks the local server for that reader's openings, then shows the returned row and the screen
 * title. setUp starts the server before each test and tearDown stops it, so each test sees only
 * its own canned replies and recorded requests.
 */
package cn.renvetia.function.watchdog;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.renvetia.function.ScreenProbe;
import stubs.server.StubServer;

/** The door openings of one reader, opened from the door list's "open records" action. */
@RunWith(RobolectricTestRunner.class)
public class WatchDogRecordsTest {
    /**
     * Namespace under which the server stores the door-management replies and records requests.
     */
    static final String NS = "ZhyqWatchDogManageResponse";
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
    public void recordsOfTheReaderAreAskedForAndShown() {
        // The canned reply is registered before the activity is built, because building it with
        // setup() is what sends the request.
        server.put(NS, "getDoorControlOpenDoorsDatas", "{\"errorCode\":\"0\",\"list\":[{\"devSerial\":\"DS-7\","
                + "\"devName\":\"East gate\",\"openUser\":\"demo\",\"openTime\":\"2026-12-14 08:30\"}]}");
        // The extras select the record screen and the reader whose openings are asked for; this
        // serial must match the serialNo checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchDogBaseWrapActivity.class)
                .putExtra("type", "record").putExtra("id", "DS-7");
        View root = Robolectric.buildActivity(WatchDogBaseWrapActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        ScreenProbe.texts(root);

        // await polls until the server has recorded the call, and the reader id is expected in the
        // request's serialNo field.
        StubServer.Received request = await(() -> server.lastRequest(NS, "getDoorControlOpenDoorsDatas"));
        assertEquals("DS-7", request.field("serialNo"));
        awaitText(root, "East gate");
        awaitText(root, "开门记录");
    }
}
