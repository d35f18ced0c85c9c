/*
 * Tests the forward screen, which is opened with a collaboration in its intent and sends it to a
 * user picked through the flow picker. The success case fakes the picker result, types an option
 * with surrounding spaces and confirms. It checks that the request carries the collaboration id,
 * the trimmed option, isChangeIdea 0 and the picked user. Confirming without a flow must show a
 * toast, open the picker and send nothing.
 */
package cn.telvobex.feep.collaboration.activity;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.collaboration.model.Collaboration;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;
import cn.telvobex.feep.waitingsend.TransmitPresenter;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A collaboration is forwarded along the picked flow with the typed option; no flow is refused. */
@RunWith(RobolectricTestRunner.class)
public class TransmitActivityTest {
    private StubServer server;
    private TransmitActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        Collaboration collaboration = new Collaboration();
        collaboration.id = "c9";
        collaboration.title = "Budget";
        // The collaboration travels in the intent under the presenter's key, and its id c9 is what
        // the request must carry back as id.
        Intent intent = new Intent(RuntimeEnvironment.application, TransmitActivity.class)
                .putExtra(TransmitPresenter.EXTRA_COLLABORATION, collaboration);
        // The activity is built with this intent so the screen starts with the collaboration
        // already loaded.
        activity = Robolectric.buildActivity(TransmitActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theForwardIsSentAlongThePickedFlow() {
        // The stub answers errorCode 0 so the screen accepts the forward and finishes.
        server.put("TransmitRequest", "", "{\"errorCode\":\"0\"}");
        activity.findViewById(R.id.tv_flow).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        Contact contact = new Contact();
        contact.userId = "u3";
        // As with the create screen, the picked contact must be in DataKeeper before
        // receiveResult, so the screen finds u3 when it handles the flow result.
        DataKeeper.getInstance().keepDatas(4, Collections.singletonList(contact));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, null);
        ((EditText) activity.findViewById(R.id.etContent)).setText(" Please check ");
        activity.findViewById(R.id.btConfirm).performClick();

        StubServer.Received sent = await(() -> server.lastRequest("TransmitRequest", null));
        assertEquals("c9", sent.field("id"));
        assertEquals("Please check", sent.field("option"));
        // No edit to the option state was made, and the request carries isChangeIdea as the string
        // 0.
        assertEquals("0", sent.field("isChangeIdea"));
        assertEquals("u3", sent.field("userIds"));
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
    }

    @Test
    public void withoutAFlowTheForwardIsRefusedAndThePickerOpens() {
        activity.findViewById(R.id.btConfirm).performClick();

        assertEquals("请选择流程", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the missing flow makes the screen open the picker itself, so a
        // started intent is expected even though the test never clicked the flow field.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(server.lastRequest("TransmitRequest", null));
    }
}
