/*
 * Robolectric test of the project funnel screen. It stores a type list and a funnel reply on the
 * stub server of the ParkServer rule, opens the screen through the module intent, waits for the
 * first milestone and checks which project type the funnel request carried.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Project funnel (analysis and intimacy share its type list and paging). */
@RunWith(RobolectricTestRunner.class)
public class BusinessFunnelActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void funnelListsTheMilestonesOfAllTypesForThisYear() {
        park.server.put("EnterpriseTypeRequest", "", json("{'errorCode':'0','list':[{'SI01':'1','SI02':'工业项目'}]}"));
        // The funnel reply has two milestones; the first, 初步接洽, is the text awaited.
        park.server.put("EnterpriseProFunnelPlotRequest", "", json("{'errorCode':'0','projectTotal':'9','list':["
                + "{'milestoneName':'初步接洽','projectCounts':5,'crate':'60%'},"
                + "{'milestoneName':'签约','projectCounts':4,'crate':'40%'}]}"));

        View root = Robolectric.buildActivity(BusinessFunnelActivity.class, ParkServer.moduleIntent("2_4")).setup().get().getWindow().getDecorView();

        awaitText(root, "初步接洽");
        // The funnel request carries projectType 0, although the only type in the list is 1.
        assertEquals("0", park.server.lastRequest("EnterpriseProFunnelPlotRequest", "").field("projectType"));
    }
}
