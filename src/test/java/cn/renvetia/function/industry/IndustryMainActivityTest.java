/*
 * Tests IndustryMainActivity against a StubServer that ScreenProbe starts in setUp and that
 * tearDown stops. The single test registers replies under NS for the portal figures and the
 * check-in list before it builds the activity from a module VO. It then waits for the texts to
 * render and compares the vertical positions of pairs of views through the top and bottom helpers.
 * It also checks the page size sent with the check-in request, then taps a check-in row and reads
 * which activity the tap started.
 */
package cn.renvetia.function.industry;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.awaitTextPart;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.vo.YqModuleVO;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The industry home shows its title, the park's figures one under another and the latest check-ins below; a check-in opens its enterprise. */
@RunWith(RobolectricTestRunner.class)
public class IndustryMainActivityTest {
    /**
     * Namespace under which both portal calls are registered and looked up on the server.
     */
    static final String NS = "ZhyqIndustryManageResponse";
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
    public void figuresAndCheckInsAreShown() {
        // Replies are put before the activity is built so they are in place whenever the screen
        // sends its first requests.
        server.put(NS, "getIndustryPortalDatas", "{\"errorCode\":\"0\",\"detail\":{\"inParkCount\":\"126\",\"thisYearCount\":\"14\","
                + "\"yearOnYear\":\"12.5\",\"outputValueThisYear\":\"8650\"}}");
        server.put(NS, "getCheckInEnterpriseList", "{\"errorCode\":\"0\",\"list\":[{\"id\":\"E-4\",\"title\":\"Acme Ltd\","
                + "\"category\":\"Software\",\"category_id\":\"1\",\"date\":\"2026-10-01\"}]}");
        YqModuleVO module = new YqModuleVO();
        module.setModule("产业分析");
        module.setDirectedUrl("0_003");
        Activity activity = Robolectric.buildActivity(IndustryMainActivity.class,
                IndustryMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get();
        View root = activity.getWindow().getDecorView();

        // Figures are waited for by part of their text, while the label and the enterprise name
        // below must match a whole text.
        awaitTextPart(root, "126");
        awaitTextPart(root, "8650");
        awaitText(root, "今年产值");
        awaitText(root, "Acme Ltd");
        assertTrue(ScreenProbe.texts(root).contains("产业分析"));
        // Positions come from getLocationInWindow, so a bottom smaller than the other view's top
        // means the first view ends above the second one: enter_pro above out_pro, and output_pro
        // above the check-in list.
        assertTrue(bottom(activity, R.id.enter_pro) < top(activity, R.id.out_pro));
        assertTrue(bottom(activity, R.id.output_pro) < top(activity, R.id.check_in_list));
        // await yields the last recorded check-in request once there is one, and that request must
        // ask for pages of 5.
        assertEquals("5", await(() -> server.lastRequest(NS, "getCheckInEnterpriseList")).field("perPageNums"));
        clickText(root, "Acme Ltd");
        // The tap's started intent is read from the shadow, and its component must name the
        // enterprise screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IndustryEnterpriseMainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * getLocationInWindow fills [x, y], so index 1 is the window y of the view's top edge.
     */
    private static int top(Activity activity, int id) {
        int[] at = new int[2];
        activity.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    /**
     * Top plus height gives the first y below the view.
     */
    private static int bottom(Activity activity, int id) {
        return top(activity, id) + activity.findViewById(id).getHeight();
    }
}
