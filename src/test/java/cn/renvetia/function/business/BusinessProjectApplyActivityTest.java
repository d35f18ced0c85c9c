/*
 * Robolectric test of the project applications list, with stubbed list and link replies, opened
 * through the module intent. It waits for a title built from the application, checks that the
 * intro is shown, and checks that the list request carried requestType 0.
 */
package cn.renvetia.function.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Project applications (requests for instruction). */
@RunWith(RobolectricTestRunner.class)
public class BusinessProjectApplyActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void listShowsTheServersApplications() {
        park.server.put("EnterpriseApplyListRequest", "0", "{\"errorCode\":\"0\",\"list\":[{\"masterKey\":\"a1\","
                + "\"projectName\":\"新材料项目\",\"projectIntro\":\"厂房租赁两千平\",\"applyPerson\":\"张三\","
                + "\"applyDate\":\"2026-12-01\",\"applyStatus\":\"1\",\"projectType\":\"2\"}]}");
        // The apply link list is stored under an empty second key, next to the application list.
        park.server.put("EnterpriseApplyUrlListRequest", "", "{\"errorCode\":\"0\",\"list\":["
                + "{\"applyName\":\"入驻申请\",\"applyUrl\":\"http://127.0.0.1/apply\"}]}");

        BusinessProjectApplyActivity activity = Robolectric.buildActivity(BusinessProjectApplyActivity.class, ParkServer.moduleIntent("2_2")).setup().get();
        View root = activity.getWindow().getDecorView();

        // The awaited title does not appear word for word in the reply, so the screen builds it
        // from the application's fields.
        ParkServer.awaitText(root, "关于租赁项目");
        assertNotNull(ParkServer.findText(root, "厂房租赁两千平"));
        assertEquals("0", park.server.lastRequest("EnterpriseApplyListRequest", "0").field("requestType"));
    }
}
