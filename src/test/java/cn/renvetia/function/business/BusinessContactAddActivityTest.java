/*
 * Robolectric tests of the project contact form, run against the stub server provided by the
 * ParkServer rule. Each test opens the form for a project with id p1 and type 1 and presses save.
 * One test fills all five fields and checks the fields sent. The other leaves the form empty and
 * checks that a tip dialog appears and that no request is recorded.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

/** Project contacts (competitors and risks use the same form pattern). */
@RunWith(RobolectricTestRunner.class)
public class BusinessContactAddActivityTest {
    /**
     * JUnit rule wrapped around each test; its server field is where replies are stored and
     * received requests are read.
     */
    @Rule
    public ParkServer park = new ParkServer();

    /**
     * Builds the form through newIntent with a minimal project and runs the full setup lifecycle.
     */
    private BusinessContactAddActivity open() {
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        return Robolectric.buildActivity(BusinessContactAddActivity.class,
                BusinessContactAddActivity.newIntent(RuntimeEnvironment.getApplication(), project)).setup().get();
    }

    @Test
    public void savingSendsTheTypedContact() {
        BusinessContactAddActivity activity = open();
        ((EditText) activity.findViewById(R.id.yq_contact_name)).setText("王五");
        ((EditText) activity.findViewById(R.id.yq_contact_mobile_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.yq_contact_company_name)).setText("华东新材");
        ((EditText) activity.findViewById(R.id.yq_contact_phone)).setText("021-12345678");
        ((EditText) activity.findViewById(R.id.yq_contact_email)).setText("wang@example.com");

        // Save is found by its label, taken from the app's strings.
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));
        // Waits for the save request under key 0, because sending can finish after the click
        // returns.
        park.awaitRequest("EnterpriseProConManageRequest", "0");

        StubServer.Received sent = park.server.lastRequest("EnterpriseProConManageRequest", "0");
        assertEquals("王五", sent.field("contactName"));
        // The mobile number goes out as contactPhone, not the landline typed into
        // yq_contact_phone.
        assertEquals("13800138000", sent.field("contactPhone"));
        // The project's id, p1, goes out as intentionId.
        assertEquals("p1", sent.field("intentionId"));
    }

    @Test
    public void anEmptyNameShowsTheAppsTipAndSendsNothing() {
        BusinessContactAddActivity activity = open();

        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));

        // The latest dialog the app showed; its window must contain the name prompt.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertNotNull(ParkServer.findText(tip.getWindow().getDecorView(), "请输入联系人姓名"));
        // No save request was recorded, so the empty name stops the form before it sends.
        assertTrue(park.server.requests("EnterpriseProConManageRequest", "0").isEmpty());
    }
}
