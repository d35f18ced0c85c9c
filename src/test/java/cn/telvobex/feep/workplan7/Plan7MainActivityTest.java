/*
 * Tests the workplan7 rule screens against a StubServer that ScreenProbe starts before each test
 * and tearDown stops. Each test queues canned JSON answers with server.put and drives
 * Plan7MainActivity, PlanSubmissionTabActivity or PlanRuleCreateActivity by clicks. It then reads
 * the fields of the recorded request, or polls views and toasts with ScreenProbe's await and
 * awaitText. pick turns the wheels of a WheelDialogFragment found by tag, and settle waits for the
 * app's OkHttp calls to end, then drains the main looper. rule builds the sample rule p3, which
 * tabsIntent and the edit tests pass as a JSON extra.
 */
package cn.telvobex.feep.workplan7;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.function.ScreenProbe;
import cn.renvetia.util.LoadingHint;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem;
import cn.telvobex.feep.workplan7.view.WheelDialogFragment;
import cn.telvobex.feep.workplan7.view.WheelSelectionView;

import java.util.Collections;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * A plan rule's submission statistics show who has not, late or on time reported, the late
 * reporters are reminded, no future date is shown; a rule (window and reminder picked on wheels)
 * is sent as typed, needs a title and users, and is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class Plan7MainActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRuleShowsWhoReported() {
        // One rule, p3, whose title is the text clicked below.
        server.put("PlanRuleListRequest", "", "{\"errorCode\":\"0\",\"data\":[{\"id\":\"p3\",\"title\":\"Daily report\",\"fqcy\":1}]}");
        server.put("PlanStatisticsDetailRequest", "", "{\"errorCode\":\"0\",\"caption\":\"2026-03-02\","
                + "\"noPost\":[\"Li\",\"Zhou\"],\"postLater\":[],\"havePost\":[\"Wu\"]}");
        Plan7MainActivity main = Robolectric.setupActivity(Plan7MainActivity.class);
        // The list arrives asynchronously, so the title is awaited before it is clicked.
        awaitText(main.getWindow().getDecorView(), "Daily report");
        clickText(main.getWindow().getDecorView(), "Daily report");
        Intent next = shadowOf(main).getNextStartedActivity();

        // Built from the started intent so the rule extra the list passed carries over.
        PlanSubmissionTabActivity tabs = Robolectric.buildActivity(PlanSubmissionTabActivity.class, next).setup().get();
        View root = tabs.getWindow().getDecorView();
        awaitText(root, "Li");
        awaitText(root, "Zhou");
        awaitText(root, "Wu");
        // The (2) in the label matches the two names in noPost.
        awaitText(root, "未上报(2)");
        // The detail request carries the clicked rule's id.
        assertEquals("p3", await(() -> server.lastRequest("PlanStatisticsDetailRequest", null)).field("id"));
    }

    @Test
    public void aNewRuleIsSentAsTyped() {
        server.put("PlanNewRuleRequest", "", "{\"errorCode\":\"0\"}");
        PlanRuleCreateActivity activity = Robolectric.setupActivity(PlanRuleCreateActivity.class);
        ((EditText) activity.findViewById(R.id.etRuleTitle)).setText("Weekly summary");
        // The weekly button; the request must carry fqcy 2.
        activity.findViewById(R.id.btFrequencyWeek).performClick();
        activity.findViewById(R.id.tvRuleUsers).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        Contact contact = new Contact();
        contact.userId = "u5";
        contact.name = "Qian";
        // The picked contacts are stored under 102 before the result is delivered, and the screen
        // reads them when the result comes back.
        DataKeeper.getInstance().keepDatas(102, Collections.singletonList(contact));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, null);
        awaitText(activity.getWindow().getDecorView(), "Qian");
        activity.findViewById(R.id.tvRuleTimeRange).performClick();
        // Traced through the asserts below: start rows 1 and 8 are sent as startDate 2 and
        // startTime 08:00, end rows 5 and 16 as endDate 7 and endTime 17:00.
        pick(activity, "start", 1, 8);
        pick(activity, "end", 5, 16);
        activity.findViewById(R.id.tvRuleRemindTime).performClick();
        // Reminder row 2 is sent as awoke 3.
        pick(activity, "remind", 2);
        ((CheckBox) activity.findViewById(R.id.cbRuleRemind)).setChecked(true);
        // The toolbar's right text submits the rule.
        activity.findViewById(R.id.toolBar).findViewById(R.id.toolBarRightTextView).performClick();

        StubServer.Received sent = await(() -> server.lastRequest("PlanNewRuleRequest", null));
        assertEquals("Weekly summary", sent.field("title"));
        assertEquals("2", sent.field("fqcy"));
        assertEquals("u5", sent.field("users"));
        assertEquals("2", sent.field("startDate"));
        assertEquals("08:00", sent.field("startTime"));
        assertEquals("7", sent.field("endDate"));
        assertEquals("17:00", sent.field("endTime"));
        assertEquals("3", sent.field("awoke"));
        // await polls until it gets a non-null value, so a false isFinishing is mapped to null.
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
    }

    @Test
    public void aRuleWithoutTitleIsRefused() {
        PlanRuleCreateActivity activity = Robolectric.setupActivity(PlanRuleCreateActivity.class);
        ((EditText) activity.findViewById(R.id.etRuleTitle)).setText("  ");
        activity.findViewById(R.id.toolBar).findViewById(R.id.toolBarRightTextView).performClick();

        // A title of only spaces is refused like an empty one, and no request is sent.
        assertEquals("请输入规则名称", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("PlanNewRuleRequest", null));
    }

    @Test
    public void theUnreportedAreRemindedAndNoFutureDateIsShown() {
        server.put("PlanStatisticsDetailRequest", "", "{\"errorCode\":\"0\",\"caption\":\"2026-03-02\","
                + "\"noPost\":[\"Li\"],\"postLater\":[],\"havePost\":[]}");
        server.put("PlanRuleRemindRequest", "", "{\"errorCode\":\"0\"}");
        PlanSubmissionTabActivity tabs = Robolectric.buildActivity(PlanSubmissionTabActivity.class, tabsIntent()).setup().get();
        awaitText(tabs.getWindow().getDecorView(), "Li");
        // the listed tab hides its empty state; the day arrows have a size to tap
        assertNull(Waits.viewWithText(tabs.getWindow().getDecorView(), tabs.getString(R.string.plan_classify_error_unsubmitted_hint)));
        // The next-day arrow must be at least 40 dp tall, converted to pixels by the screen
        // density.
        assertTrue(tabs.findViewById(R.id.mImgHeadNext).getHeight() >= 40 * tabs.getResources().getDisplayMetrics().density);
        // visible maps the still hidden layout to null, so await keeps polling until the remind
        // button shows.
        View remind = await(() -> visible(tabs.findViewById(R.id.mLayoutRemindUn)));
        remind.performClick();
        assertEquals("p3", await(() -> server.lastRequest("PlanRuleRemindRequest", null)).field("id"));
        await(() -> "已提醒".equals(ShadowToast.getTextOfLatestToast()) ? Boolean.TRUE : null);

        // Cleared so the null below proves the next-day tap sent no new detail request.
        server.clearRequests();
        tabs.findViewById(R.id.mImgHeadNext).performClick();
        assertEquals("不能查看未来的上报情况", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request is made.
        assertNull(server.lastRequest("PlanStatisticsDetailRequest", null));
    }

    @Test
    public void aRuleWithoutUsersIsRefused() {
        PlanRuleCreateActivity activity = Robolectric.setupActivity(PlanRuleCreateActivity.class);
        ((EditText) activity.findViewById(R.id.etRuleTitle)).setText("Daily report");
        activity.findViewById(R.id.toolBar).findViewById(R.id.toolBarRightTextView).performClick();

        // A titled rule with no picked users is refused before sending.
        assertEquals("请选择上报人", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("PlanNewRuleRequest", null));
    }

    @Test
    public void aRuleIsDeleted() {
        server.put("PlanRuleDeleteRequest", "", "{\"errorCode\":\"0\"}");
        // The rule extra fills the form from p3; the title check below proves it was read.
        Intent intent = new Intent().putExtra("rule", GsonUtil.getInstance().toJson(rule()));
        PlanRuleCreateActivity activity = Robolectric.buildActivity(PlanRuleCreateActivity.class, intent).setup().get();
        assertFalse(((EditText) activity.findViewById(R.id.etRuleTitle)).getText().toString().isEmpty());
        activity.findViewById(R.id.btRuleDelete).performClick();

        assertEquals("p3", await(() -> server.lastRequest("PlanRuleDeleteRequest", null)).field("id"));
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
        assertEquals("规则已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDayLongRuleOffersEveryReminderHour() {
        PlanStatisticsListItem item = rule();
        item.startTime = "09:00";
        Intent intent = new Intent().putExtra("rule", GsonUtil.getInstance().toJson(item));
        // startTime set to 09:00 matches endTime, giving the day-long window of the test's name.
        PlanRuleCreateActivity activity = Robolectric.buildActivity(PlanRuleCreateActivity.class, intent).setup().get();
        activity.findViewById(R.id.tvRuleRemindTime).performClick();
        // Remind row 22 reads back as a 10:00 label.
        pick(activity, "remind", 22);
        assertEquals("每天10:00", ((TextView) activity.findViewById(R.id.tvRuleRemindTime)).getText().toString());
    }

    @Test
    public void anEditedRuleKeepsItsReminder() {
        server.put("PlanNewRuleRequest", "", "{\"errorCode\":\"0\"}");
        PlanStatisticsListItem item = rule();
        // The stored reminder must be sent unchanged even though the reminder wheel is never
        // opened.
        item.awoke = "3";
        Intent intent = new Intent().putExtra("rule", GsonUtil.getInstance().toJson(item));
        PlanRuleCreateActivity activity = Robolectric.buildActivity(PlanRuleCreateActivity.class, intent).setup().get();
        activity.findViewById(R.id.tvRuleUsers).performClick();
        Contact contact = new Contact();
        contact.userId = "u5";
        // As in aNewRuleIsSentAsTyped, the contact is stored under 102 before the result is
        // delivered.
        DataKeeper.getInstance().keepDatas(102, Collections.singletonList(contact));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        activity.findViewById(R.id.toolBar).findViewById(R.id.toolBarRightTextView).performClick();

        assertEquals("3", await(() -> server.lastRequest("PlanNewRuleRequest", null)).field("awoke"));
    }

    @Test
    public void aRuleTheServerKeepsStaysOpen() {
        // errorCode -1 makes the server refuse the delete.
        server.put("PlanRuleDeleteRequest", "", "{\"errorCode\":\"-1\"}");
        Intent intent = new Intent().putExtra("rule", GsonUtil.getInstance().toJson(rule()));
        PlanRuleCreateActivity activity = Robolectric.buildActivity(PlanRuleCreateActivity.class, intent).setup().get();
        activity.findViewById(R.id.btRuleDelete).performClick();
        // settle runs the answer's callbacks, so isFinishing reflects how the screen handled the
        // refusal.
        settle("PlanRuleDeleteRequest");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedReminderKeepsTheScreen() {
        server.put("PlanStatisticsDetailRequest", "", "{\"errorCode\":\"0\",\"caption\":\"2026-03-02\","
                + "\"noPost\":[\"Li\"],\"postLater\":[],\"havePost\":[]}");
        server.put("PlanRuleRemindRequest", "", "{\"errorCode\":\"-1\"}");
        PlanSubmissionTabActivity tabs = Robolectric.buildActivity(PlanSubmissionTabActivity.class, tabsIntent()).setup().get();
        await(() -> visible(tabs.findViewById(R.id.mLayoutRemindUn))).performClick();
        settle("PlanRuleRemindRequest");
        assertFalse(tabs.isFinishing());
        // Unlike the successful reminder, the failed one shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadHidesTheLoadingHint() {
        server.put("PlanStatisticsDetailRequest", "", "{\"errorCode\":\"-1\"}");
        Robolectric.buildActivity(PlanSubmissionTabActivity.class, tabsIntent()).setup();
        settle("PlanStatisticsDetailRequest");
        // LoadingHint is read through a static call; the failed load must still hide it.
        assertFalse(LoadingHint.isShowing());
    }

    /** Waits for the request's answer and runs what the main thread gets from it; a crash there fails. */
    private void settle(String namespace) {
        // For the length of settle, anything thrown to the main thread becomes an AssertionError;
        // finally puts the previous handler back so later tests are unaffected.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        try {
            // First the request must be recorded, then OkHttp must have no running calls, so the
            // answer is back before the looper runs what was posted.
            await(() -> server.lastRequest(namespace, null));
            await(() -> RequestManager.getInstance().getClient().dispatcher().runningCallsCount() == 0 ? Boolean.TRUE : null);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
    }

    /** Turns the wheels of the dialog shown under tag to the rows given and confirms. */
    private static void pick(PlanRuleCreateActivity activity, String tag, int... rows) {
        // The dialog appears asynchronously, so this polls until the fragment with that tag exists
        // and has its view.
        View dialog = await(() -> {
            WheelDialogFragment fragment = (WheelDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment == null ? null : fragment.getView();
        });
        LinearLayout wheels = dialog.findViewById(R.id.lyContent);
        // Child i of lyContent is wheel i, so rows are given in wheel order.
        for (int i = 0; i < rows.length; i++) ((WheelSelectionView) wheels.getChildAt(i)).setSeletion(rows[i]);
        // Lets the wheel changes settle before the positive button reads them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tvPositive).performClick();
    }

    private static PlanStatisticsListItem rule() {
        // Sample rule p3: frequency 1, plan type 1, window 18:00 to 09:00 with endDate 1, user u5.
        PlanStatisticsListItem item = new PlanStatisticsListItem();
        item.id = "p3";
        item.title = "Daily report";
        item.fqcy = 1;
        item.planType = 1;
        item.startTime = "18:00";
        item.endTime = "09:00";
        item.endDate = "1";
        item.users = "u5";
        return item;
    }

    private static Intent tabsIntent() {
        // The rule goes as JSON under the key the activity's companion declares.
        return new Intent().putExtra(PlanSubmissionTabActivity.Companion.getDataExtraKey(), GsonUtil.getInstance().toJson(rule()));
    }

    private static View visible(View view) {
        // Maps a hidden view to null so await keeps polling until it shows.
        return view.getVisibility() == View.VISIBLE ? view : null;
    }
}
