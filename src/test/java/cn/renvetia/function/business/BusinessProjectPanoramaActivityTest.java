/*
 * Robolectric tests of the project panorama and its competitor list. The first stores a competitor
 * in the main page reply, checks that it is shown and that the project id was sent, and checks
 * that the competitor section starts the wrap screen. The second checks that a sub-module from the
 * reply is shown by name. The third opens the competitor list with no reply stored and expects the
 * empty-list text.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project panorama, and its way to the competitors. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProjectPanoramaActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void panoramaOfTheProjectShowsItsCompetitors() {
        // The competitor's company name, 华东新材, is the text awaited below.
        park.server.put("EnterpriseProMainPageRequest", "", json("{'errorCode':'0','competitorList':["
                + "{'masterKey':'c1','companyName':'华东新材','competitor':'华东新材','recordDate':'2026-11-02'}]}"));
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        project.setZir03("新材料产业园项目");

        BusinessProjectPanoramaActivity activity = Robolectric.buildActivity(BusinessProjectPanoramaActivity.class,
                BusinessProjectPanoramaActivity.createIntent(RuntimeEnvironment.getApplication(), project)).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "华东新材");
        // The project's id goes out as intentionId on the main page request.
        assertEquals("p1", park.server.lastRequest("EnterpriseProMainPageRequest", "").field("intentionId"));

        // The competitor section opens the project's competitor list.
        activity.findViewById(R.id.home_competitor_wrap).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessBaseWrapActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFunctionModuleWithAServerIconIsShown() {
        // A reply that holds only a sub-module list, with a server-relative icon path.
        park.server.put("EnterpriseProMainPageRequest", "", json("{'errorCode':'0','SubModuleList':["
                + "{'SubName':'招商工具','SubCode':'002_009','SubIcon':'/icon/002_009.png'}]}"));
        BusinessProjectPanoramaActivity activity = Robolectric.buildActivity(BusinessProjectPanoramaActivity.class,
                BusinessProjectPanoramaActivity.createIntent(RuntimeEnvironment.getApplication(), project())).setup().get();

        awaitText(activity.getWindow().getDecorView(), "招商工具");
    }

    @Test
    public void aProjectWithoutCompetitorsShowsTheEmptyList() {
        // No competitor list is stored, so the server's reply carries no list.
        BusinessBaseWrapActivity activity = Robolectric.buildActivity(BusinessBaseWrapActivity.class,
                BusinessBaseWrapActivity.newFollowIntent(RuntimeEnvironment.getApplication(), "competitor", project())).setup().get();

        // The empty-list text is awaited; it also asks the user to tap to retry.
        awaitText(activity.getWindow().getDecorView(), "暂无数据，点击重试");
    }

    /**
     * Project p1 of type 1, used by the second and third tests.
     */
    private static BusinessMyFollowVO project() {
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        project.setZir03("新材料产业园项目");
        return project;
    }
}
