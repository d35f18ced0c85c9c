package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.json;
import static org.junit.Assert.assertEquals;

import android.view.View;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B3: project panorama. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProjectPanoramaActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void panoramaOfTheProjectShowsItsCompetitors() {
        park.server.put("EnterpriseProMainPageRequest", "", json("{'errorCode':'0','competitorList':["
                + "{'masterKey':'c1','companyName':'华东新材','competitor':'华东新材','recordDate':'2026-11-02'}]}"));
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        project.setZir03("新材料产业园项目");

        View root = Robolectric.buildActivity(BusinessProjectPanoramaActivity.class,
                BusinessProjectPanoramaActivity.createIntent(RuntimeEnvironment.getApplication(), project))
                .setup().get().getWindow().getDecorView();

        awaitText(root, "华东新材");
        assertEquals("p1", park.server.lastRequest("EnterpriseProMainPageRequest", "").field("intentionId"));
    }
}
