/*
 * Robolectric tests of the investment home with stubbed figures and followed projects. One test
 * checks that a figure, its label and the followed project appear, and that the follow list is
 * asked for three per page. The other checks that a figure and two tool tiles start the expected
 * screens. Both tests call putFigures before building the activity.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static cn.renvetia.function.business.ParkServer.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Investment home. */
@RunWith(RobolectricTestRunner.class)
public class BusinessMainActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void homeShowsTheFiguresAndTheFollowedProjects() {
        putFigures();
        // Page 0 of the followed projects holds one project, whose zir03 is the name awaited
        // below.
        park.server.put("EnterpriseMyFollowListRequest", "0", json("{'errorCode':'0','list':[{'id':'p1',"
                + "'zir03':'新材料产业园项目','projecttype':'1','isFollow':'1','manager':'李四'}]}"));

        BusinessMainActivity activity = Robolectric.buildActivity(BusinessMainActivity.class, ParkServer.launched("0_002", "招商运营")).setup().get();
        View root = activity.getWindow().getDecorView();

        // 40 is yearIntention from putFigures.
        awaitText(root, "40");
        awaitText(root, "年度意向");
        awaitText(root, "新材料产业园项目");
        // The home asks for its followed projects three per page.
        assertEquals("3", park.server.lastRequest("EnterpriseMyFollowListRequest", "0").field("perPageNums"));
    }

    @Test
    public void aFigureAndTheToolTilesOpenTheirScreens() {
        putFigures();
        // An empty follow list means the test only has to wait for the figures.
        park.server.put("EnterpriseMyFollowListRequest", "0", json("{'errorCode':'0','list':[]}"));
        BusinessMainActivity activity = Robolectric.buildActivity(BusinessMainActivity.class, ParkServer.launched("0_002", "招商运营")).setup().get();
        // Waiting for a figure ensures the home's reply has been bound before anything is tapped.
        awaitText(activity.getWindow().getDecorView(), "40");

        // The month intention figure opens the wrap screen with item 2.
        tap(activity.findViewById(R.id.project_month_intent));
        Intent monthIntentions = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessBaseWrapActivity.class.getName(), monthIntentions.getComponent().getClassName());
        assertEquals("2", monthIntentions.getStringExtra("item"));

        // Each tap records one started activity, and getNextStartedActivity reads them back in
        // order.
        tap(activity.findViewById(R.id.yq_bus_funnel_img));
        assertEquals(BusinessFunnelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.yq_bus_project_img));
        assertEquals(BusinessAnalysisActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Stores the home figures reply under an empty second key; both tests call it before the
     * screen is built.
     */
    private void putFigures() {
        park.server.put("EnterpriseMainRequest", "", json("{'errorCode':'0','monthIntention':'12','monthSign':'3',"
                + "'yearIntention':'40','yearSign':'9','close':'2','flow':'15','monthIntentionTrend':'0',"
                + "'monthSignTrend':'1','yearIntentionTrend':'2','yearSignTrend':'1'}"));
    }
}
