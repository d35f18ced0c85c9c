/*
 * Builds the online meter-reading screen against a StubServer with a list of two meter types and
 * one readings reply. It checks that the second type's name and the reading total are shown and
 * that readings were requested for the first type, T1. Posting a ScanResultEvent on the default
 * EventBus acts as a finished scan and must make the screen request getMeterBoxOldDatas with the
 * scanned id. Last, clicking the toolbar's right image must request the camera permission.
 */
package cn.renvetia.function.property;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.awaitTextPart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.model.entity.eventbus.ScanResultEvent;

import com.renvetia.yq_parks.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Meter reading online (module 4_7) shows the meter types and the first type's readings; a scanned box asks for its last readings; the scan button asks for the camera. */
@RunWith(RobolectricTestRunner.class)
public class RecordOnlineActivityTest {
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
    public void typesReadingsAndScannedBox() {
        server.put(NS, "getMeterTypeListDatas", "{\"errorCode\":\"0\",\"list\":[{\"typeId\":\"T1\",\"typeName\":\"电表\"},"
                + "{\"typeId\":\"T2\",\"typeName\":\"水表\"}]}");
        server.put(NS, "getMeterReadingOnlineDatas", "{\"errorCode\":\"0\",\"detail\":{\"ChartsList\":{\"DataList\":["
                + "{\"month\":\"11月\",\"amount\":\"820\"}]},\"HistoryList\":[{\"RecordingTotal\":\"3120\",\"RecordingUnit\":\"kWh\","
                + "\"CostType\":\"电费\",\"RecordingTime\":\"2026-11-30\",\"RecordingMan\":\"Li Ming\"}]}}");
        RecordOnlineActivity activity = Robolectric.buildActivity(RecordOnlineActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        // Waiting for the second type's name shows that the whole type list was drawn, not only
        // the selected first type.
        awaitText(root, "水表");
        awaitTextPart(root, "3120");
        assertEquals("T1", await(() -> server.lastRequest(NS, "getMeterReadingOnlineDatas")).field("type"));
        // The scanned text BOX-17 must come back as the id field of the box request, which is
        // awaited because it is recorded asynchronously.
        EventBus.getDefault().post(new ScanResultEvent("BOX-17"));
        assertEquals("BOX-17", await(() -> server.lastRequest(NS, "getMeterBoxOldDatas")).field("id"));

        // The toolbar's scan button asks for the camera.
        View scan = root.findViewById(R.id.toolBarRightImageView);
        assertEquals(View.VISIBLE, scan.getVisibility());
        scan.performClick();
        // Only the first requested permission is compared, so other permissions asked for in the
        // same request would not fail the test.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
