/*
 * Resolves the /meeting/search route through FRouter and opens the activity it names with a
 * keyword extra. The test then checks both the listed hit and the keyword sent to the server. The
 * list request is stubbed with one row whose title contains the keyword.
 */
package cn.telvobex.feep.meeting;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.squirtlez.frouter.FRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The meeting search route searches the keyword it is given and lists the hits. */
@RunWith(RobolectricTestRunner.class)
public class MeetingSearchActivityTest {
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
    public void theKeywordIsSearched() {
        server.put("ListRequest", "7", "{\"errorCode\":\"0\",\"totalNums\":\"1\",\"table\":{\"tableRows\":[["
                + "{\"name\":\"id\",\"value\":\"n8\"},{\"name\":\"title\",\"value\":\"Fire drill review\"},{\"name\":\"status\",\"value\":\"1\"}]]}}");
        Class<?> target = FRouter.getRouteClasss("/meeting/search");
        // The route must map to MeetingSearchActivity, so the screen opened below is the one the
        // route reaches.
        assertEquals(MeetingSearchActivity.class, target);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), target).putExtra("keyword", "drill");
        View root = Robolectric.buildActivity(MeetingSearchActivity.class, intent).setup().get().getWindow().getDecorView();

        awaitText(root, "Fire drill review");
        // The request is sent asynchronously and so is awaited; its searchKey field carries the
        // keyword from the intent.
        assertEquals("drill", await(() -> server.lastRequest("ListRequest", "7")).field("searchKey"));
    }
}
