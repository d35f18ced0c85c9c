/*
 * Tests FormCirculateActivity, opened with Form_ID "f12", against a StubServer. Picked readers
 * come back from the contact picker through DataKeeper under key 100, not in the result intent.
 * Confirming sends SendReaderRequest with the user ids joined by commas, the form id and the typed
 * note, and the screen finishes with a toast. The voice button's recognizer dialog writes
 * recognised text into the note field. Confirming with no readers shows a toast and sends nothing.
 */
package cn.telvobex.feep.form;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.DataKeeper;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** A form is circulated to the picked readers with the typed note; without readers nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class FormCirculateActivityTest {
    private StubServer server;
    private FormCirculateActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // The Form_ID extra is what reaches the server as formId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormCirculateActivity.class).putExtra("Form_ID", "f12");
        activity = Robolectric.buildActivity(FormCirculateActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only userId is set, since that is the one field the sent request is checked for.
     */
    private static Contact contact(String id) {
        Contact contact = new Contact();
        contact.userId = id;
        return contact;
    }

    @Test
    public void theFormGoesToThePickedReaders() {
        server.put("SendReaderRequest", "", "{\"errorCode\":\"0\",\"isSuccess\":true}");
        activity.findViewById(R.id.tv_person).performClick();
        // The picker intent is captured so that the result can be delivered against it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        List<Contact> picked = new ArrayList<>();
        picked.add(contact("u1"));
        picked.add(contact("u2"));
        // The contacts must be stored before the result arrives, because the activity reads them
        // from DataKeeper, not from the result's data, which is null here.
        DataKeeper.getInstance().keepDatas(100, picked);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, null);
        // The count text for two picked people shows that the result was handled.
        awaitText(activity.getWindow().getDecorView(), "已选择2人");

        ((EditText) activity.findViewById(R.id.etContent)).setText("Please read");
        activity.findViewById(R.id.btConfirm).performClick();
        // await returns the recorded request once one exists, so its fields can be read directly.
        StubServer.Received sent = await(() -> server.lastRequest("SendReaderRequest", null));
        assertEquals("u1,u2", sent.field("userIds"));
        assertEquals("f12", sent.field("formId"));
        assertEquals("Please read", sent.field("content"));
        // Finishing happens after the reply, so it is awaited before the toast is checked.
        await(() -> activity.isFinishing() ? Boolean.TRUE : null);
        assertEquals("传阅成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortSpokenNoteIsWrittenIntoTheNote() {
        // RECORD_AUDIO is granted up front, so the voice button opens the recognizer dialog
        // without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        activity.findViewById(R.id.btVoice).performClick();
        // The listener is read by reflection from the dialog's mListener field so that a
        // recognition result can be fed in by hand.
        RecognizerDialogListener speech = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "mListener");
        // This result JSON holds one word and is passed with the last flag true. The note is
        // expected to hold exactly that word afterwards.
        speech.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"请阅\"}]}]}"), true);

        assertEquals("请阅", ((EditText) activity.findViewById(R.id.etContent)).getText().toString());
    }

    @Test
    public void withoutReadersTheAppAsksForThem() {
        activity.findViewById(R.id.btConfirm).performClick();

        // The toast asks for readers, and the server records no SendReaderRequest.
        assertEquals("请选择传阅人", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("SendReaderRequest", null));
    }
}
