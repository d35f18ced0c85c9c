/*
 * Checks BaseYqActivity's request handling through a subclass that records each outcome as text,
 * against a stub server that is set up before each test and stopped after it. A reply with
 * errorCode 5 goes to onRequestFailed, shows a toast and leaves the loading mask visible, and
 * clicking the mask sends the request again. Stopping the server before sending gives the code
 * -99. The last test checks that building a park screen leaves the shared back arrow drawable
 * without a colour filter.
 */
package cn.renvetia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import cn.renvetia.support.view.LoadingMaskView;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/** The park screens' base: a reply's error code picks success or failure, and reload resends. */
@RunWith(RobolectricTestRunner.class)
public class BaseYqActivityTest {

    /**
     * Records "ok:" with the reply title or "failed:" with the error code, in the order the base
     * delivers them.
     */
    public static class ScreenActivity extends BaseYqActivity {
        final List<String> outcomes = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This layout is used because it holds the loading_mask_view that the first test finds
            // and clicks.
            setContentView(R.layout.yq_base_recycler_view_fragment);
        }

        @Override
        protected void onRequestSuccess(RequestContent req, ResponseContent resp) {
            outcomes.add("ok:" + ((SwitchboardServiceResponse) resp).getTitle());
        }

        @Override
        protected void onRequestFailed(RequestContent req, String errorCode, String errorMessage) {
            // Calls the base first so that its toast and mask still appear, as the test asserts.
            super.onRequestFailed(req, errorCode, errorMessage);
            outcomes.add("failed:" + errorCode);
        }
    }

    /**
     * Only inflates the repair layout, so the last test can look at the arrow afterwards.
     */
    public static class ToolbarActivity extends BaseYqActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.yq_property_repair_activity);
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // CoreZygote is initialised first. The RequestManager built next is given the stub
        // server's address and port.
        CoreZygote.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(0);
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idles the main looper every 10 ms for at most 10 s until the list holds size entries; the
     * sleeps let other threads deliver replies. The final check also fails if more outcomes
     * arrived than expected.
     */
    private static void waitFor(List<String> outcomes, int size) {
        long end = System.currentTimeMillis() + 10000;
        while (outcomes.size() < size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
        assertEquals(size, outcomes.size());
    }

    @Test
    public void failedReplyShowsTheErrorAndReloadResendsTheRequest() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("homePage");
        // errorCode 5 alone makes the reply a failure.
        server.put("SwitchboardServiceRequest", "homePage", "{\"errorCode\":\"5\"}");

        activity.sendRequest(request, SwitchboardServiceResponse.class);
        waitFor(activity.outcomes, 1);
        assertEquals("failed:5", activity.outcomes.get(0));
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        LoadingMaskView mask = activity.findViewById(R.id.loading_mask_view);
        // The mask stays visible after the failure, and it is what the test taps to reload.
        assertEquals(View.VISIBLE, mask.getVisibility());

        // The stub is switched to success before the tap, so the resent request gets the reply
        // with a title.
        server.put("SwitchboardServiceRequest", "homePage", "{\"errorCode\":\"0\",\"title\":\"Shop\"}");
        mask.performClick();
        waitFor(activity.outcomes, 2);
        assertEquals("ok:Shop", activity.outcomes.get(1));
        // Two homePage requests reached the server, so the reload sent the request again.
        assertEquals(2, server.requests("SwitchboardServiceRequest", "homePage").size());
    }

    @Test
    public void transportFailureReportsCodeMinus99() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // With the server stopped the request cannot be delivered, and the base reports this with
        // code -99.
        server.stop();
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("homePage");
        activity.sendRequest(request, SwitchboardServiceResponse.class);
        waitFor(activity.outcomes, 1);
        assertEquals("failed:-99", activity.outcomes.get(0));
    }

    @Test
    public void whiteBackArrowStaysOnTheParkScreen() {
        // Runs the screen through create, start and resume before the arrow is loaded again.
        Robolectric.buildActivity(ToolbarActivity.class).setup();
        // The platform screens' toolbars load the same arrow afterwards: it keeps its own colour.
        assertNull(RuntimeEnvironment.getApplication().getResources().getDrawable(R.mipmap.core_icon_back).getColorFilter());
    }
}
