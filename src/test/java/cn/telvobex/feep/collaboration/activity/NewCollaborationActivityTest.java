/*
 * Tests the create-collaboration screen reached through the router path, with a stub server per
 * test. The success case picks a receiver by delivering a faked picker result, fills in the title
 * and content, confirms, and checks the fields the stub received. The failure case confirms an
 * empty form and expects a toast and no request.
 */
package cn.telvobex.feep.collaboration.activity;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A new collaboration is sent with its title, content and receivers; a missing title is refused. */
@RunWith(RobolectricTestRunner.class)
public class NewCollaborationActivityTest {
    private StubServer server;
    private NewCollaborationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // Checks the router maps the create path to this screen, so a broken route fails here as
        // well as in the screen tests.
        assertEquals(NewCollaborationActivity.class, FRouter.getRouteClasss("/collaboration/create"));
        activity = Robolectric.setupActivity(NewCollaborationActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCollaborationIsSentToThePickedReceivers() {
        // A canned reply with errorCode 0 is what lets the screen treat the send as successful and
        // finish.
        server.put("NewCollaborationRequest", "", "{\"errorCode\":\"0\"}");
        activity.findViewById(R.id.tv_person).performClick();
        // Clicking the receiver field starts a picker, and this intent is handed back as the
        // request in the faked result.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        Contact contact = new Contact();
        contact.userId = "u7";
        // The contact is placed in DataKeeper before the result is delivered, because the screen
        // reads the picked contacts when it handles the result, and the u7 it finds is asserted as
        // userIds below.
        DataKeeper.getInstance().keepDatas(101, Collections.singletonList(contact));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, null);
        ((EditText) activity.findViewById(R.id.etCollaborationTitle)).setText("New printer");
        ((EditText) activity.findViewById(R.id.etContent)).setText("Second floor");
        activity.findViewById(R.id.btConfirm).performClick();

        // await retries until the request shows up, because sending runs off the main thread.
        StubServer.Received sent = await(() -> server.lastRequest("NewCollaborationRequest", null));
        assertEquals("New printer", sent.field("title"));
        assertEquals("Second floor", sent.field("content"));
        assertEquals("u7", sent.field("userIds"));
        // Waiting for isFinishing confirms the screen closes after the errorCode 0 reply, not
        // merely that it sent.
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
    }

    @Test
    public void aMissingTitleIsRefused() {
        // Nothing was typed, so confirming hits the title check first.
        activity.findViewById(R.id.btConfirm).performClick();

        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // A null lastRequest shows the check stopped the send before anything reached the server.
        assertNull(server.lastRequest("NewCollaborationRequest", null));
    }
}
