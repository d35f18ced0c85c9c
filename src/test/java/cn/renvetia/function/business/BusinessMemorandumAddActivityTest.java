/*
 * Robolectric tests of the memorandum form: saving typed text, refusing an empty title, and
 * choosing both the project and the day on screen before saving. The first two tests open the form
 * already fixed to a project and a day. The third opens it without them, drives the project list
 * in link mode as a second activity, passes that list's result back by hand, and sets the day on
 * the wheels of the date dialog. Text fields are found by walking the view tree and keeping only
 * the shown EditTexts, so index 0 takes the title and index 1 the content.
 */
package cn.renvetia.function.business;

import static cn.renvetia.function.business.ParkServer.clickText;
import static cn.renvetia.function.business.ParkServer.json;
import static cn.renvetia.function.business.ParkServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;

import com.renvetia.yq_parks.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/** Memorandum: adding one for a project and day. */
@RunWith(RobolectricTestRunner.class)
public class BusinessMemorandumAddActivityTest {
    @Rule
    public ParkServer park = new ParkServer();

    /**
     * Opens the form for project p1 and the day 2026-12-20 through newIntentForFollowAndDay.
     */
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
        // The fields are collected in tree order; the first shown field takes the title and the
        // second the content.
        List<EditText> edits = editTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        edits.get(0).setText("现场考察");
        edits.get(1).setText("带客户看三号厂房");

        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));
        park.awaitRequest("EnterpriseNotepadManageRequest", "0");

        StubServer.Received sent = park.server.lastRequest("EnterpriseNotepadManageRequest", "0");
        assertEquals("现场考察", sent.field("title"));
        assertEquals("带客户看三号厂房", sent.field("content"));
        // The fixed day passed to open() goes out unchanged as dateTime.
        assertEquals("2026-12-20", sent.field("dateTime"));
        assertEquals("p1", sent.field("intentionId"));
    }

    @Test
    public void anEmptyTitleShowsTheAppsMessageAndSendsNothing() {
        BusinessMemorandumAddActivity activity = open();

        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));

        // An empty title is reported with a toast carrying the app's
        // business_memorandum_need_title string.
        assertEquals(activity.getString(R.string.business_memorandum_need_title), ShadowToast.getTextOfLatestToast());
        assertTrue(park.server.requests("EnterpriseNotepadManageRequest", "0").isEmpty());
    }

    /**
     * Depth-first walk that appends each shown EditText to found and returns that same list. Views
     * that are neither an EditText nor a ViewGroup are passed over.
     */
    private static List<EditText> editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            // The toolbar holds a hidden search field; the form's fields are the shown ones.
            if (view.isShown()) {
                found.add((EditText) view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void theProjectAndDayArePickedOnScreen() {
        // Type list and followed-project page 0 for the project list screen opened below.
        park.server.put("EnterpriseTypeRequest", "", json("{'errorCode':'0','list':[{'SI01':'1','SI02':'工业项目'}]}"));
        park.server.put("EnterpriseMyFollowListRequest", "0", json("{'errorCode':'0','list':[{'id':'p2',"
                + "'zir03':'光伏组件项目','projecttype':'2','isFollow':'1'}]}"));
        // The neighbouring page of the project list loads too.
        park.server.put("EnterpriseMyFollowListRequest", "1", json("{'errorCode':'0','list':[]}"));
        // Opened through newIntent, with no project and no day.
        BusinessMemorandumAddActivity activity = Robolectric.buildActivity(BusinessMemorandumAddActivity.class,
                BusinessMemorandumAddActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Each call to edits walks the tree again, and both walks see the same order.
        edits(activity).get(0).setText("签约准备");
        edits(activity).get(1).setText("核对合同条款");

        // The project row opens the project list in link mode; its row's link action answers.
        tap(activity.findViewById(R.id.project_name));
        // The activity was started for a result. Robolectric does not start it, so its intent is
        // reused to build the project list directly.
        ShadowActivity.IntentForResult picking = shadowOf(activity).getNextStartedActivityForResult();
        Activity projects = Robolectric.buildActivity(NewBusinessProjectCenterActivity.class, picking.intent).setup().get();
        ParkServer.awaitText(projects.getWindow().getDecorView(), activity.getString(R.string.business_project_link));
        clickText(projects.getWindow().getDecorView(), activity.getString(R.string.business_project_link));
        // Hands the list's result code and result intent back to the form, as if the list had
        // finished.
        shadowOf(activity).receiveResult(picking.intent, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        // The form now shows the name of the picked project p2, 光伏组件项目.
        ParkServer.awaitText(activity.getWindow().getDecorView(), "光伏组件项目");

        // The date row opens the day wheels.
        tap(activity.findViewById(R.id.showDate));
        // The date dialog is the latest one shown; its wheels are found in tree order as year,
        // month and day.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        wheels.get(0).setValue(2027);
        // Month value 0 comes out as January, so the wheels 2027, 0 and 15 are sent as 2027-01-15
        // below.
        wheels.get(1).setValue(0);
        wheels.get(2).setValue(15);
        // The positive button applies the wheel values to the form.
        tap(((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));

        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.yq_save));
        park.awaitRequest("EnterpriseNotepadManageRequest", "0");
        StubServer.Received sent = park.server.lastRequest("EnterpriseNotepadManageRequest", "0");
        // intentionId and projectType come from the picked row p2, not from a project fixed in the
        // intent.
        assertEquals("p2", sent.field("intentionId"));
        assertEquals("2", sent.field("projectType"));
        assertEquals("2027-01-15", sent.field("dateTime"));
    }

    private static List<EditText> edits(Activity activity) {
        return editTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * The same depth-first walk as editTexts, but it collects NumberPickers and does not check
     * visibility.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
