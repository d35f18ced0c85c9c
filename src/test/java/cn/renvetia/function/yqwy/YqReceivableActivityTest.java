/*
 * Builds the receivables activity against a local server that holds two months of chart data. It
 * checks that the latest month and its figures are shown and that the first request asks for the
 * current year. Tapping the show_up_img view must then send a second request for the year before.
 */
package cn.renvetia.function.yqwy;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.awaitTextPart;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import cn.renvetia.function.ScreenProbe;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import stubs.server.StubServer;

/** The receivables (module 4_2) show the year's months from the server; the back arrow asks for the year before. */
@RunWith(RobolectricTestRunner.class)
public class YqReceivableActivityTest {
    /**
     * Namespace under which the server keeps the property requests and replies.
     */
    static final String NS = "YqwyRequest";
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
    public void monthsOfTheYearAndTheYearBefore() {
        // The same canned reply serves both requests, so only the second request's year field is
        // checked, not what it shows.
        server.put(NS, "getPropertyReceivableDatas", "{\"errorCode\":\"0\",\"detail\":{\"ChartsList\":["
                + "{\"month\":\"11月\",\"amount\":\"52000\",\"HaveIn\":\"48000\",\"NotIn\":\"4000\"},"
                + "{\"month\":\"12月\",\"amount\":\"61000\",\"HaveIn\":\"30500\",\"NotIn\":\"30500\"}]}}");
        Activity activity = Robolectric.buildActivity(YqReceivableActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Read from the device clock; the activity's first request is expected to use this same
        // calendar year.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        awaitText(root, "12月");
        // awaitTextPart matches part of a view's text, so the amount can sit inside longer text.
        awaitTextPart(root, "61000");
        awaitTextPart(root, "30500");
        assertEquals(String.valueOf(year), server.lastRequest(NS, "getPropertyReceivableDatas").field("year"));
        root.findViewById(R.id.show_up_img).performClick();
        // Waits for exactly two recorded requests, so the year read below comes from the click and
        // not from the first load.
        await(() -> server.requests(NS, "getPropertyReceivableDatas").size() == 2 ? Boolean.TRUE : null);
        assertEquals(String.valueOf(year - 1), server.lastRequest(NS, "getPropertyReceivableDatas").field("year"));
    }
}
