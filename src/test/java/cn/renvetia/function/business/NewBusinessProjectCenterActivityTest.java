/*
 * Checks that the project centre's type tabs come from the type request and that the shown tab
 * lists the followed projects from its reply. List replies are registered under keys 0 and 1, one
 * for each of the two tab pages, because both pages load when the screen opens.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Project centre and following (module 2_0). */
@RunWith(RobolectricTestRunner.class)
public class NewBusinessProjectCenterActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void typeTabsAndTheFollowedProjectsComeFromTheServer() {
        park.server.put("EnterpriseTypeRequest", "", json("{'errorCode':'0','list':[{'SI01':'1','SI02':'工业项目'}]}"));
        park.server.put("EnterpriseMyFollowListRequest", "0", json("{'errorCode':'0','list':[{'id':'p1',"
                + "'zir03':'新材料产业园项目','projecttype':'1','isFollow':'1'}]}"));
        // The neighbouring tab's page loads too (one page is kept alive beside the shown one).
        park.server.put("EnterpriseMyFollowListRequest", "1", json("{'errorCode':'0','list':[]}"));

        View root = Robolectric.buildActivity(NewBusinessProjectCenterActivity.class, ParkServer.moduleIntent("2_0"))
                .setup().get().getWindow().getDecorView();

        awaitText(root, "工业项目");
        // 全部 appears in no reply, so this tab is added by the screen itself next to the server's
        // types.
        awaitText(root, "全部");
        awaitText(root, "新材料产业园项目");
    }
}
