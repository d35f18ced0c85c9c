/*
 * Tests the visitor release form screen against a local server. The first test submits an empty
 * form and expects it to be refused over the release time. The second test fills every field, adds
 * one article row, picks one matter through MatterListActivity, and then submits. A filled
 * submission must produce both an association request naming the picked matter and a form start
 * request. The start request's relationFlow must equal the association's relationFlowId, which
 * ties the two requests together.
 */
package cn.telvobex.feep.form;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.collaboration.matter.MatterListActivity;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The visitor release form checks its fields, links the chosen matters, then sends the form. */
@RunWith(RobolectricTestRunner.class)
public class VisitorReleaseApplicationActivityTest {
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
    public void emptyReleaseTimeIsRefused() {
        // setupActivity creates, starts and resumes the screen with nothing filled, so the refusal
        // names the release time.
        VisitorReleaseApplicationActivity activity = Robolectric.setupActivity(VisitorReleaseApplicationActivity.class);
        activity.validateAndSubmit();
        assertEquals("请选择放行时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filledFormIsLinkedAndSent() {
        VisitorReleaseApplicationActivity activity = Robolectric.setupActivity(VisitorReleaseApplicationActivity.class);
        ((TextView) activity.findViewById(R.id.nmsTvExitHousingTime)).setText("2026-12-20");
        ((TextView) activity.findViewById(R.id.tv_user_type)).setText("是");
        ((TextView) activity.findViewById(R.id.tv_car_number)).setText("京a12345");
        ((TextView) activity.findViewById(R.id.tv_send_user)).setText("Li");
        // The article row comes from the button that says so.
        ScreenProbe.clickText(activity.getWindow().getDecorView(), "添加物品");
        ((EditText) activity.findViewById(R.id.bt_articles_name)).setText("Laptop");
        ((EditText) activity.findViewById(R.id.bt_articles_num)).setText("1");
        ((EditText) activity.findViewById(R.id.bt_articles_flow)).setText("out");

        // The association picker is opened from the process row and hands back the chosen matter.
        activity.findViewById(R.id.tv_process).performClick();
        // Clicking the process row starts the matter picker, and this call takes its intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatterListActivity.class.getName(), started.getComponent().getClassName());
        Matter matter = new Matter();
        matter.id = "m1";
        matter.title = "Move-out";
        matter.matterType = 1;
        // The picker's answer is delivered by hand as a one-element Matter array under the
        // selectedAssociation extra.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("selectedAssociation", new Matter[]{matter}));

        activity.validateAndSubmit();
        // Submitting is awaited through the start request only; the association request is read
        // just after without waiting, so it must already have arrived by then.
        StubServer.Received sent = await(() -> server.lastRequest("VisitorReleaseFormStartRequest", "visitorReleaseFormStart"));
        assertEquals("京A12345", sent.field("carNumber"));
        assertEquals("2026-12-20", sent.field("releaseTime"));
        // articlesJson carries the added article rows as JSON, so finding "Laptop" shows that the
        // typed row was sent.
        assertTrue(sent.field("articlesJson").contains("Laptop"));
        StubServer.Received link = server.lastRequest("AssociationSendRequest", null);
        assertTrue(link.content().toString().contains("\"m1\""));
        assertEquals(link.field("relationFlowId"), sent.field("relationFlow"));
    }
}
