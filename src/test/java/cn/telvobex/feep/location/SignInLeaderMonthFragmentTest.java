/*
 * Tests the leader's monthly sign-in statistics shown inside SignInMainTabActivity, against a
 * local server that is set in the server settings before each test. Replies are registered under
 * LocationSignRequest with the leaderMonth and leaderMonthDetail keys. The tests cover the month
 * figures and opening one statistic's people, choosing another month through the date picker, and
 * an error reply that hides the list. shown() runs one frame of main-looper work before it
 * searches, so rows that were just bound can be found.
 */
package cn.telvobex.feep.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import cn.telvobex.feep.location.views.SignInLeaderMonthDetailActivity;
import stubs.server.StubServer;

/**
 * The statistics tab shows the month's figures; a statistic opens the people it counts; the
 * month title opens the month picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInLeaderMonthFragmentTest {
    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, which is why the real port is read back two lines below.
        mServer = new StubServer().start(0);
        UserBean server = new UserBean();
        server.setServerAddress(mServer.getAddress());
        server.setServerPort(String.valueOf(mServer.getPort()));
        // Building the settings model from this bean and calling prepareRequest is the step that
        // points the screen's requests at the local server.
        new ServerSettingModel(server).prepareRequest();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void monthFiguresShowAndAStatisticOpensItsPeople() {
        // This is the current month in yyyy-MM form, which the first leaderMonth request is
        // expected to send.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // count 12 and exceptCount 3 are expected to render as the summary text "共12人，异常3人", and
        // each record becomes a statistic row.
        mServer.put("LocationSignRequest", "leaderMonth", "{\"errorCode\":\"0\",\"count\":12,\"exceptCount\":3,\"record\":["
                + "{\"sumId\":\"late\",\"sumTitle\":\"迟到\",\"count\":2},{\"sumId\":\"absent\",\"sumTitle\":\"缺卡\",\"count\":1}]}");
        mServer.put("LocationSignRequest", "leaderMonthDetail", "{\"errorCode\":\"0\",\"details\":["
                + "{\"userName\":\"Li Lei\",\"deptName\":\"Sales\",\"count\":2}]}");
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();

        Waits.until(() -> "共12人，异常3人".equals(((TextView) activity.findViewById(R.id.mTvMonthStatisNum)).getText().toString()));
        Waits.until(() -> shown(activity, "迟到") != null);
        // The wait only proves the label appears, so it is fetched again to get the view itself.
        View late = shown(activity, "迟到");
        assertEquals(month, mServer.lastRequest("LocationSignRequest", "leaderMonth").field("month"));

        ((View) late.getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        SignInLeaderMonthDetailActivity detail = Robolectric.buildActivity(SignInLeaderMonthDetailActivity.class, next).setup().get();
        Waits.until(() -> shown(detail, "Li Lei Sales") != null);
        // The detail request carries the tapped statistic's sumId, "late", and the same month as
        // the summary.
        assertEquals("late", mServer.lastRequest("LocationSignRequest", "leaderMonthDetail").field("sumId"));
        assertEquals(month, mServer.lastRequest("LocationSignRequest", "leaderMonthDetail").field("month"));
    }

    @Test
    public void theMonthTitleOpensThePickerAndThePickedMonthLoads() {
        // No record list is given here, because this test only follows the month title and the
        // request month.
        mServer.put("LocationSignRequest", "leaderMonth", "{\"errorCode\":\"0\",\"count\":12,\"exceptCount\":3}");
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        Waits.until(() -> mServer.lastRequest("LocationSignRequest", "leaderMonth") != null);
        // The title uses the year-and-month pattern with Chinese unit characters, while requests
        // use yyyy-MM.
        String title = new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date());

        // the month title is a row a finger can tap on the 720x1280 screen
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at 720x1280 gives the views real heights for the touch-size
        // check below.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View row = Waits.viewWithText(root, title);
        // The search climbs from the title text to the nearest ancestor that has a click listener,
        // which is the row a tap reaches.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // The row must be at least 40dp tall: 40 times the density in pixels, for example 80 px at
        // density 2.0.
        assertTrue(row.getHeight() >= 40 * row.getResources().getDisplayMetrics().density);
        row.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 5 is June; the next request month is "2025-06" and
        // the title becomes June 2025.
        picker.updateDate(2025, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> "2025-06".equals(mServer.lastRequest("LocationSignRequest", "leaderMonth").field("month")));
        assertEquals("2025年06月", ((TextView) activity.findViewById(R.id.mTvMonthTitle)).getText().toString());
    }

    @Test
    public void aFailedMonthHidesTheList() {
        mServer.put("LocationSignRequest", "leaderMonth", "{\"errorCode\":\"1\",\"errorMessage\":\"no rights\"}");
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        // The list is looked up through the parent of the summary text, not from the window root.
        View list = ((View) activity.findViewById(R.id.mTvMonthStatisNum).getParent()).findViewById(R.id.mRecyclerView);
        Waits.until(() -> list.getVisibility() == View.GONE);
        // An errorCode 1 reply leaves the summary text empty as well as hiding the list.
        assertEquals("", ((TextView) activity.findViewById(R.id.mTvMonthStatisNum)).getText().toString());
    }

    /** A shown text after the next frame has laid out the lists. */
    private static TextView shown(android.app.Activity activity, String text) {
        // idleFor advances the main looper by 16 ms, about one frame, running the tasks due by
        // then.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        return Waits.viewWithText(activity.getWindow().getDecorView(), text);
    }
}
