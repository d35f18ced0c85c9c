/*
 * Drives the contract-management tab screen against a StubServer from ScreenProbe.startServer,
 * which is created before each test and stopped after it. The building list and contract list
 * replies are queued under the PropertyRequest namespace, and then the activity is built from the
 * "contact_manager" intent. The test waits for the building tab, the "全部" tab and one contract's
 * fields to appear. It then reads the "building" field of each recorded contract request and
 * checks that exactly two were made: one with an empty id and one for B5.
 */
package cn.renvetia.function.property;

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
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.stream.Collectors;

import stubs.server.StubServer;

/** Contract management (module 4_5) has a tab per building after "全部", whose list holds the contracts of all buildings. */
@RunWith(RobolectricTestRunner.class)
public class PropertyBaseTabActivityTest {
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
    public void buildingTabsAndContractsAreShown() {
        // Replies are queued before the activity is built, so they are already in place for the
        // requests its setup sends.
        server.put(NS, "getBuildingListDatas", "{\"errorCode\":\"0\",\"list\":[{\"buildingId\":\"B5\",\"buildingName\":\"Tower 5\"}]}");
        server.put(NS, "getContractListDatas", "{\"errorCode\":\"0\",\"list\":[{\"ZWC11\":\"Acme Ltd\",\"ZWC07\":\"HT-2026-031\","
                + "\"ZWC08\":\"2027-03-31\",\"SIGN\":\"续\"}]}");
        View root = Robolectric.buildActivity(PropertyBaseTabActivity.class,
                PropertyBaseTabActivity.newIntent(RuntimeEnvironment.getApplication(), "contact_manager")).setup().get().getWindow().getDecorView();

        awaitText(root, "Tower 5");
        awaitText(root, "全部");
        awaitText(root, "HT-2026-031");
        awaitText(root, "Acme Ltd");
        // one list per tab: all buildings (empty id), then Tower 5
        assertEquals(Arrays.asList("", "B5"), server.requests(NS, "getContractListDatas").stream()
                .map(r -> r.field("building")).sorted().collect(Collectors.toList()));
    }
}
