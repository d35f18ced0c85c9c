/*
 * Three tests of the follow-up screens against the stub server: the track centre's method tabs and
 * their lists, and the publish form's two outcomes on save. Replies are registered before each
 * activity is built, since its setup sends the first requests, and assertions read both the screen
 * and the requests the server recorded. The publish tests hand the form its project as the vo
 * extra.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.awaitText;
import static cn.renvetia.function.business.ParkServer.clickText;
import static cn.renvetia.function.business.ParkServer.json;
import static cn.renvetia.function.business.ParkServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Follow-up tracks: lists by method, and publishing. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTrackCenterActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    @Test
    public void methodTabsListTheTracksOfEachMethod() {
        park.server.put("EnterpriseTrackMethodListRequest", "", json("{'errorCode':'0','list':[{'methodId':'m1','methodName':'电话沟通'}]}"));
        park.server.put("EnterpriseMainTrackListRequest", "", json("{'errorCode':'0','list':[{'trackId':'t1',"
                + "'projectName':'新材料产业园项目','trackContent':'已约下周现场考察','trackUser':'李四','updateDate':'2026-12-10','attaCounts':'0','attaUrlList':[]}]}"));

        View root = Robolectric.buildActivity(BusinessTrackCenterActivity.class, ParkServer.moduleIntent("2_1")).setup().get().getWindow().getDecorView();

        awaitText(root, "电话沟通");
        awaitText(root, "已约下周现场考察");
        // The tracks list is requested with m1, the id of the first and only method tab, so the
        // list shown is the one for that method.
        assertEquals("m1", park.server.lastRequest("EnterpriseMainTrackListRequest", "").field("trackMethod"));
    }

    @Test
    public void publishingWithoutAMethodShowsTheAppsMessageAndSendsNothing() {
        // No method list reply is registered here, and no method is picked before save is tapped.
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        BusinessTrackPublishActivity activity = Robolectric.buildActivity(BusinessTrackPublishActivity.class,
                new android.content.Intent().putExtra("vo", project)).setup().get();

        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));
        // idleUntil runs the main looper in 16 ms steps until some toast has text, and fails the
        // test after 10 seconds.
        ParkServer.idleUntil("toast", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请选择跟踪方式", ShadowToast.getTextOfLatestToast());
        // No add request under key 0 shows the form stopped the save before anything was sent.
        assertTrue(park.server.requests("EnterpriseTrackAddRequest", "0").isEmpty());
    }

    @Test
    public void aTrackIsPublishedWithTheMethodPickedOnScreen() {
        park.server.put("EnterpriseTrackMethodListRequest", "", json("{'errorCode':'0','list':[{'methodId':'m1','methodName':'电话沟通'},"
                + "{'methodId':'m2','methodName':'上门拜访'}]}"));
        BusinessTrackPublishActivity activity = Robolectric.buildActivity(BusinessTrackPublishActivity.class,
                new android.content.Intent().putExtra("vo", project())).setup().get();
        // Waiting for the method list request gives the picker dialog both rows before the tap.
        park.awaitRequest("EnterpriseTrackMethodListRequest", "");

        tap(activity.findViewById(R.id.track_method));
        tap(ParkServer.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上门拜访"));
        ((EditText) activity.findViewById(R.id.track_describe)).setText("带客户看三号厂房");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));
        park.awaitRequest("EnterpriseTrackAddRequest", "0");

        // m2 is the id behind the second row tapped, so the request carries the method's id, not
        // its shown name.
        assertEquals("m2", park.server.lastRequest("EnterpriseTrackAddRequest", "0").field("trackType"));
        assertEquals("带客户看三号厂房", park.server.lastRequest("EnterpriseTrackAddRequest", "0").field("trackContent"));
        assertEquals("p1", park.server.lastRequest("EnterpriseTrackAddRequest", "0").field("intentionId"));
    }

    /**
     * Builds the project handed to the publish form; the id p1 is what the add request must echo
     * as intentionId, and the milestone name is set only in this helper.
     */
    private static BusinessMyFollowVO project() {
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        project.setMilestoneName("初步接洽");
        return project;
    }
}
