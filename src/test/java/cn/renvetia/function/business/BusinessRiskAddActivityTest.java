/*
 * Drives the risk form end to end against the stub server: the reference lists reply with one
 * source and two levels, the test picks a source and a level in the dialogs the form opens, types
 * a description and saves. The assertions then read the fields of the save request the server
 * recorded, so the test checks what the form sends rather than what it shows.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.clickText;
import static cn.renvetia.function.business.ParkServer.json;
import static cn.renvetia.function.business.ParkServer.tap;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** A project risk, its source and level picked on the form. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRiskAddActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void aRiskIsSentWithTheSourceAndLevelPickedOnScreen() {
        // The reference lists are registered before the activity is built, because its setup
        // already sends the list request; the level ids equal their names, so the asserted
        // riskLevel is the same text as the tapped row.
        park.server.put("EnterpriseRiskRefListRequest", "", json("{'errorCode':'0','sourceList':[{'refId':'s1','refName':'现场考察'}],"
                + "'riskLevelList':[{'refId':'低','refName':'低'},{'refId':'高','refName':'高'}]}"));
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        BusinessRiskAddActivity activity = Robolectric.buildActivity(BusinessRiskAddActivity.class,
                BusinessRiskAddActivity.createIntent(RuntimeEnvironment.getApplication(), project)).setup().get();
        // Waiting for the list request means the source and level dialogs have rows to pick before
        // the taps below run.
        park.awaitRequest("EnterpriseRiskRefListRequest", "");

        tap(activity.findViewById(R.id.source_des));
        tap(ParkServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "现场考察"));
        ((EditText) activity.findViewById(R.id.risk_describe)).setText("资金链紧张");
        tap(activity.findViewById(R.id.level_des));
        tap(ParkServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高"));
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));
        park.awaitRequest("EnterpriseRiskManageRequest", "0");

        StubServer.Received sent = park.server.lastRequest("EnterpriseRiskManageRequest", "0");
        assertEquals("s1", sent.field("sourceId"));
        assertEquals("高", sent.field("riskLevel"));
        assertEquals("资金链紧张", sent.field("riskExplain"));
        assertEquals("p1", sent.field("intentionId"));
    }
}
