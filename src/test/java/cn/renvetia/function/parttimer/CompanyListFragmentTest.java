/*
 * Opens ParttimerBaseWrapActivity with type "company", taps the one company from
 * getChangeUnitList, and checks the getChangeUnitRequest that is sent. It also checks the
 * CompanyChangeEventYq that is posted and that the activity is finishing. The test instance
 * subscribes to the default EventBus from setUp to tearDown and collects each event in events.
 */
package cn.renvetia.function.parttimer;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.eventbus.CompanyChangeEventYq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/** A tapped company is switched to, announced to the home screen, and the list closes. */
@RunWith(RobolectricTestRunner.class)
public class CompanyListFragmentTest {
    static final String NS = "ZhyqParttimerManageResponse";
    private StubServer server;
    /**
     * Filled by onEvent; the test polls it until the first event arrives.
     */
    private final List<CompanyChangeEventYq> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CompanyChangeEventYq event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives this test instance, so unregistering keeps events from later
        // tests from reaching it.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void tappedCompanyIsSwitchedTo() {
        server.put(NS, "getChangeUnitList", "{\"errorCode\":\"0\",\"list\":[{\"name\":\"Acme\",\"unitCode\":\"U-7\"}]}");
        server.put(NS, "getChangeUnitRequest", "{\"errorCode\":\"0\",\"detail\":{\"ChangeSuccess\":\"YES\",\"information\":\"ok\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParttimerBaseWrapActivity.class).putExtra("type", "company");
        Activity activity = Robolectric.buildActivity(ParttimerBaseWrapActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ScreenProbe.texts(root);
        awaitText(root, "Acme");

        ScreenProbe.clickText(root, "Acme");
        // await returns the switch request once the server has recorded it.
        StubServer.Received switched = await(() -> server.lastRequest(NS, "getChangeUnitRequest"));
        // The tapped company's unitCode goes out as changeUnitcode and its name as unitName.
        assertEquals("U-7", switched.field("changeUnitcode"));
        assertEquals("Acme", switched.field("unitName"));
        // The supplier gives null until an event is in the list, so await keeps waiting until
        // then.
        await(() -> events.isEmpty() ? null : events);
        assertEquals("U-7", events.get(0).getSelectedCompanyId());
        // After a reply with ChangeSuccess "YES" the activity must be finishing.
        assertTrue(activity.isFinishing());
    }
}
