/*
 * Tests the screen base class through a concrete bill screen, with the network pointed at a stub
 * server. The test checks the toolbar title after setup, waits for the first page to fill the
 * list, checks the page number sent and the row count, and then checks that the toolbar's
 * navigation button finishes the screen.
 */
package cn.telvobex.feep.core.base.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.renvetia.function.property.PropertyBillActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.network.RequestManager;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The platform screen base: toolbar set up, views bound, data loaded, back from the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // CoreZygote must be set up before the RequestManager is built and before any screen that
        // reads it starts.
        CoreZygote.init(RuntimeEnvironment.getApplication());
        server = new StubServer().start(0);
        // The built RequestManager points every request at the stub.
        new RequestManager.Builder(RuntimeEnvironment.getApplication()).serverAddress(server.getAddress())
                .serverPort(String.valueOf(server.getPort())).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void screenIsBoundAfterItsLayoutAndLoadsItsFirstPage() {
        server.put("PropertyManageRequest", "propertyOrder",
                "{\"errorCode\":\"0\",\"data\":[{\"month\":\"2024-01\"},{\"month\":\"2024-02\"}]}");
        PropertyBillActivity activity = Robolectric.buildActivity(PropertyBillActivity.class).setup().get();

        FEToolbar toolbar = activity.findViewById(R.id.toolBar);
        assertEquals("物业账单", toolbar.getTitle().toString());
        // The reply arrives asynchronously, so the main looper is idled until the adapter is set.
        // The 10 second deadline stops the loop if it never is, and getAdapter below then fails.
        long end = System.currentTimeMillis() + 10000;
        RecyclerView list = activity.findViewById(R.id.rv_shop_mall_list);
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first load asks for page 1, sent as the string 1.
        assertEquals("1", server.lastRequest("PropertyManageRequest", "propertyOrder").field("page"));
        // Two months in the reply give two rows.
        assertEquals(2, list.getAdapter().getItemCount());

        activity.findViewById(R.id.toolbarNavigation).performClick();
        assertTrue(activity.isFinishing());
    }
}
