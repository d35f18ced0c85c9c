/*
 * Checks the pending-deal screen, which first loads deal types and then lists the deals of the
 * first type. With two types, the first having an empty flowStatus, the deal list request must
 * carry that empty status, and the canned deal's title and company must be shown. A tap on the row
 * gives a toast for a deal that cannot be opened, and typing into the search box must send a new
 * list request with the typed key. With an empty type list, typing must not send a deal-list
 * request and the screen must stay open.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.restaurant.SignedInServerTest;
import cn.telvobex.feep.core.network.RequestManager;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pending deals: the types come first, the first type's deals are listed and open on a tap, typed text searches. */
@RunWith(RobolectricTestRunner.class)
public class DealCenterActivityTest extends SignedInServerTest {

    @Test
    public void listsTheFirstTypesDealsAndSearches() {
        server.put("ServiceRequest", "getDealTypeDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"name\":\"全部\",\"flowStatus\":\"\"},{\"name\":\"待受理\",\"flowStatus\":\"0\"}]}");
        server.put("ServiceRequest", "getDealListDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"title\":\"空调报修\",\"enterpriseName\":\"甲公司\",\"stauts\":\"未受理\"}]}");
        DealCenterActivity activity = Robolectric.buildActivity(DealCenterActivity.class).setup().get();
        await(() -> texts(activity).contains("空调报修"));
        assertTrue(texts(activity).toString(), texts(activity).contains("甲公司"));
        assertEquals("", server.lastRequest("ServiceRequest", "getDealListDatas").field("flowStatus"));
        // The row opens on a tap; a pending deal without a form says so.
        View row = activity.findViewById(R.id.container);
        tap(row);
        // The canned deal has no form to open, so the tap ends in this toast and not in a new
        // screen.
        assertEquals("暂时不能查看", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.search)).setText("空调");
        // The search request follows the text change asynchronously, so the test polls until a
        // request with the typed key is recorded.
        await(() -> "空调".equals(server.lastRequest("ServiceRequest", "getDealListDatas").field("searchKey")));
        assertEquals("空调", server.lastRequest("ServiceRequest", "getDealListDatas").field("searchKey"));
    }

    @Test
    public void anEmptyTypeListLeavesTheScreenUsable() {
        server.put("ServiceRequest", "getDealTypeDatas", "{\"errorCode\":\"0\",\"list\":[]}");
        DealCenterActivity activity = Robolectric.buildActivity(DealCenterActivity.class).setup().get();
        // Typed before the (empty) type list arrives: there is no deal list to search yet.
        ((EditText) activity.findViewById(R.id.search)).setText("空调");
        // Waiting until the type request is recorded and the HTTP client has no running calls
        // makes the null check below meaningful, rather than a request that simply has not arrived
        // yet.
        await(() -> server.lastRequest("ServiceRequest", "getDealTypeDatas") != null
                && RequestManager.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        assertNull(server.lastRequest("ServiceRequest", "getDealListDatas"));
        // The screen stays open even though it has no type to list deals for.
        assertFalse(activity.isFinishing());
    }
}
