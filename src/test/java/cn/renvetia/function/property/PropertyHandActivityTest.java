/*
 * Checks the manual meter-reading path against a StubServer under PropertyRequest, which is
 * started before and stopped after each test. The first test clicks the hand-input label on the
 * scan screen and checks which activity is started. It then builds PropertyHandActivity directly:
 * the area reply pops up a window, choosing an area fills the building list, and choosing a
 * building loads that building's meters. The second test walks the same path, then deletes the
 * shown reading and checks that the list is loaded again.
 */
package cn.renvetia.function.property;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import cn.renvetia.function.ScreenProbe;

import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

/** The meter scan's hand-input switch opens reading by room: area popup, buildings, then the room's meters. */
@RunWith(RobolectricTestRunner.class)
public class PropertyHandActivityTest {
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
    public void handInputOpensAreaBuildingsAndMeters() {
        Activity scan = Robolectric.buildActivity(PropertyNewScanActivity.class).setup().get();
        clickText(scan.getWindow().getDecorView(), scan.getString(R.string.yq_property_hand_input));
        // Only the started intent is checked here; the hand screen below is built on its own
        // rather than from this intent.
        assertEquals(PropertyHandActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());

        // Both replies are queued before PropertyHandActivity is built, because its setup leads
        // straight to the area request and the popup.
        server.put(NS, "getMeterReadingManualChooseDatas", "{\"errorCode\":\"0\",\"list\":[{\"name\":\"East zone\",\"masterKey\":\"A1\"}]}");
        server.put(NS, "getMeterReadingManualMeterDatas", "{\"errorCode\":\"0\",\"list\":[{\"ZWMR01\":\"M-1\",\"ZWMR07\":\"3300\"}]}");
        Activity hand = Robolectric.buildActivity(PropertyHandActivity.class).setup().get();
        // The area reply opens the area popup by itself.
        PopupWindow areas = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        clickText(areas.getContentView(), "East zone");
        View buildings = hand.findViewById(R.id.type_list);
        awaitText(buildings, "East zone");
        // The chosen area's masterKey, A1, goes back as typeid, which shows that the building list
        // was fetched for that area.
        assertEquals("A1", server.lastRequest(NS, "getMeterReadingManualChooseDatas").field("typeid"));
        clickText(buildings, "East zone");
        awaitText(hand.findViewById(R.id.data_list), "3300");
        assertEquals("A1", server.lastRequest(NS, "getMeterReadingManualMeterDatas").field("masterkey"));
    }

    @Test
    public void deletingAReadingReloadsTheMeters() {
        server.put(NS, "getMeterReadingManualChooseDatas", "{\"errorCode\":\"0\",\"list\":[{\"name\":\"East zone\",\"masterKey\":\"A1\"}]}");
        server.put(NS, "getMeterReadingManualMeterDatas", "{\"errorCode\":\"0\",\"list\":[{\"ZWMR00\":\"R1\",\"ZWMR01\":\"M-1\",\"ZWMR07\":\"3300\"}]}");
        server.put(NS, "delWaterOrElecDatas", "{\"errorCode\":\"0\"}");
        Activity hand = Robolectric.buildActivity(PropertyHandActivity.class).setup().get();
        PopupWindow areas = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        clickText(areas.getContentView(), "East zone");
        View buildings = hand.findViewById(R.id.type_list);
        awaitText(buildings, "East zone");
        clickText(buildings, "East zone");
        View meters = hand.findViewById(R.id.data_list);
        awaitText(meters, "3300");

        // The meter reply is swapped before the delete so that the reload can be told apart: the
        // list must change from 3300 to 4100.
        server.put(NS, "getMeterReadingManualMeterDatas", "{\"errorCode\":\"0\",\"list\":[{\"ZWMR00\":\"R2\",\"ZWMR01\":\"M-2\",\"ZWMR07\":\"4100\"}]}");
        meters.findViewById(R.id.item_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete waits behind a confirmation dialog whose positive button is pressed above;
        // the request carries R1, the ZWMR00 key from the first meter reply.
        assertEquals("R1", await(() -> server.lastRequest(NS, "delWaterOrElecDatas")).field("ZWMR00"));
        // The list is loaded again, so it shows what the server holds after the delete.
        awaitText(meters, "4100");
    }
}
