/*
 * Builds the property home screen against a StubServer, with replies queued for its figures, its
 * contract warnings and its recent relets, and with a module description passed through
 * PropertyMainActivity.newIntent. The module holds a single grid entry, an AppModule with hard
 * code 4_1, so the test can check that tapping its label starts RentCenterActivity. Waiting for a
 * text from each of the three replies shows that each was requested and drawn.
 */
package cn.renvetia.function.property;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.awaitTextPart;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.vo.AppModule;
import cn.renvetia.model.entity.vo.YqModuleVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import stubs.server.StubServer;

/** The property home shows its title, the server's figures, contract warnings and relets; its grid opens the rent map. */
@RunWith(RobolectricTestRunner.class)
public class PropertyMainActivityTest {
    static final String NS = "PropertyRequest";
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
    public void figuresListsAndGridAreShown() {
        server.put(NS, "getPropertyMainDatas", "{\"errorCode\":\"0\",\"detail\":{\"allCount\":\"318\",\"allCountArea\":\"52000\","
                + "\"nowLeaseRate\":\"75%\",\"notLeaseRate\":\"25%\",\"nowLeaseArea\":\"39000\"}}");
        server.put(NS, "getContractWarnDatas", "{\"errorCode\":\"0\",\"list\":[{\"DAYS\":\"9\",\"ZWC11\":\"Acme Ltd\"}]}");
        server.put(NS, "getRecentlyReletListDatas", "{\"errorCode\":\"0\",\"list\":[{\"ZWC11\":\"Blue Sky Co\",\"ZWC05\":\"2026-11-02\"}]}");
        // The grid item is built by hand: it is flagged yq, its name is the label clicked later,
        // and its hard code is 4_1. The module's own name is the title the screen must show.
        AppModule rent = new AppModule();
        rent.setYq(true);
        rent.setName("租控图");
        rent.setHardCode("4_1");
        YqModuleVO module = new YqModuleVO();
        module.setModule("物业管理");
        module.setDirectedUrl("0_004");
        module.setSubModuleList(new ArrayList<>(Collections.singletonList(rent)));
        Activity activity = Robolectric.buildActivity(PropertyMainActivity.class,
                PropertyMainActivity.newIntent(RuntimeEnvironment.getApplication(), module)).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "物业管理");
        awaitText(root, "318");
        awaitText(root, "Acme Ltd");
        // The relet list is asked for three entries per page, read from the perPageNums field once
        // the request has been recorded.
        assertEquals("3", await(() -> server.lastRequest(NS, "getRecentlyReletListDatas")).field("perPageNums"));
        // A partial match is used because the customer name does not need to be a view's whole
        // text in the relet row.
        awaitTextPart(root, "Blue Sky Co");
        clickText(root, "租控图");
        assertEquals(RentCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
