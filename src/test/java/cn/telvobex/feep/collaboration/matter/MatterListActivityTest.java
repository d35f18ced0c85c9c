/*
 * Tests the association picker's list for one matter type. The screen is opened with an already
 * selected matter of type 1 and shows two stubbed matters. The test checks a second one, confirms,
 * and checks that the result returns with RESULT_OK and that the earlier and the new selection
 * come back together in that order.
 */
package cn.telvobex.feep.collaboration.matter;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.collaboration.matter.model.Matter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The association picker lists a type's matters and returns the earlier and the newly checked ones. */
@RunWith(RobolectricTestRunner.class)
public class MatterListActivityTest {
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
    public void mattersAreListedAndCheckedOnesReturned() {
        server.put("MatterListRequest", "", "{\"errorCode\":\"0\",\"result\":{\"totalPage\":1,\"associationList\":["
                + "{\"id\":\"c1\",\"title\":\"Leave request\",\"name\":\"Wang\",\"time\":\"2026-12-01\"},"
                + "{\"id\":\"c2\",\"title\":\"Purchase\",\"name\":\"Zhao\",\"time\":\"2026-12-02\"}]}}");
        // The earlier selection is c2 of type 1, and it must still be in the result even though it
        // is never clicked here.
        Matter earlier = new Matter();
        earlier.id = "c2";
        earlier.matterType = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatterListActivity.class)
                .putExtra("selectedAssociation", new Matter[]{earlier});
        // The earlier matters go in as a Parcelable array under the same key the result is read
        // back from.
        MatterListActivity activity = Robolectric.buildActivity(MatterListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "Leave request");
        // The list request asks for matterType 1, the same type as the preselected matter.
        assertEquals("1", await(() -> server.lastRequest("MatterListRequest", null)).field("matterType"));
        ScreenProbe.clickText(root, "Leave request");
        ScreenProbe.clickText(root, "确定");

        Parcelable[] result = shadowOf(activity).getResultIntent().getParcelableArrayExtra("selectedAssociation");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Two entries are the preselected c2 plus the newly checked c1, and c1 sits at index 1, so
        // earlier selections come first.
        assertEquals(2, result.length);
        assertEquals("c1", ((Matter) result[1]).id);
    }
}
