package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/** B7: memorandum: adding one for a project and day. */
@RunWith(RobolectricTestRunner.class)
public class BusinessMemorandumAddActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    private BusinessMemorandumAddActivity open() {
        BusinessMyFollowVO project = new BusinessMyFollowVO();
        project.setId("p1");
        project.setProjecttype("1");
        project.setZir03("新材料产业园项目");
        return Robolectric.buildActivity(BusinessMemorandumAddActivity.class, BusinessMemorandumAddActivity
                .newIntentForFollowAndDay(RuntimeEnvironment.getApplication(), project, "2026-12-20")).setup().get();
    }

    @Test
    public void savingSendsTheTypedMemorandum() {
        BusinessMemorandumAddActivity activity = open();
        List<EditText> edits = editTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        edits.get(0).setText("现场考察");
        edits.get(1).setText("带客户看三号厂房");

        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));
        park.awaitRequest("EnterpriseNotepadManageRequest", "0");

        StubServer.Received sent = park.server.lastRequest("EnterpriseNotepadManageRequest", "0");
        assertEquals("现场考察", sent.field("title"));
        assertEquals("带客户看三号厂房", sent.field("content"));
        assertEquals("2026-12-20", sent.field("dateTime"));
        assertEquals("p1", sent.field("intentionId"));
    }

    @Test
    public void anEmptyTitleShowsTheAppsMessageAndSendsNothing() {
        BusinessMemorandumAddActivity activity = open();

        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));

        assertEquals(activity.getString(R.string.business_memorandum_need_title), ShadowToast.getTextOfLatestToast());
        assertTrue(park.server.requests("EnterpriseNotepadManageRequest", "0").isEmpty());
    }

    private static List<EditText> editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
