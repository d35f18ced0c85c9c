/*
 * Drives the mail screens against a StubServer from ScreenProbe, with a logged-in user set up in
 * setUp. The inbox is checked by waiting for a canned mail's title to appear. Each send is checked
 * at the server: a send reaches EmailSendDoRequest twice, and the second call, with operator
 * "send", must carry the guid returned in the canned reply, the title and the receivers in order.
 * Recipients come from intent extras, from the recipient dialog, or, for a reply, from the
 * server's EmailReplyRequest answer. One test also attaches a file through AttachmentPicker and
 * finds it stored under the reply's guid. Empty recipients or title stop the send with a toast
 * before any request is made.
 */
package cn.telvobex.feep.email;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static cn.telvobex.feep.addressbook.selection.ContactSelectionActivityTest.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.dbmodul.table.DepartmentTable;
import cn.telvobex.feep.email.box.EmailHomeActivity;
import cn.telvobex.feep.email.compose.EmailComposeActivity;
import cn.telvobex.feep.media.common.AttachmentPicker;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.server.StubServer;

/** The inbox lists the mails by day, a written mail goes to the people picked with its attachment, a reply to the sender. */
@RunWith(RobolectricTestRunner.class)
public class EmailComposeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // The logged-in user is built from JSON by Gson, with only userId and userName set.
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The recipient ids and names go in as comma-separated extras, matched by position. Both may
     * be null for an empty recipient row.
     */
    private Activity compose(String toIds, String toNames) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailComposeActivity.class)
                .putExtra(EmailComposeActivity.EXTRA_TO_IDS, toIds).putExtra(EmailComposeActivity.EXTRA_TO_NAMES, toNames);
        return Robolectric.buildActivity(EmailComposeActivity.class, intent).setup().get();
    }

    /**
     * The toolbar's right-hand text acts as the send button, so the click sends whatever was
     * typed.
     */
    private void typeAndSend(Activity activity, String title, String content) {
        ((EditText) activity.findViewById(R.id.etTitle)).setText(title);
        ((EditText) activity.findViewById(R.id.etContent)).setText(content);
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
    }

    @Test
    public void inboxListsMailsAndAMailIsSent() {
        server.put("EmailListRequest", "", "{\"errorCode\":\"0\",\"mails\":[{\"mailId\":\"m1\",\"title\":\"Budget\",\"summary\":\"Draft figures\",\"status\":\"1\","
                + "\"sendMan\":\"Li\",\"sendTime\":\"2019-03-01 09:00\"}]}");
        // The inbox is only checked by waiting for the mail's title to be drawn somewhere under
        // the decor view.
        awaitText(Robolectric.setupActivity(EmailHomeActivity.class).getWindow().getDecorView(), "Budget");

        server.put("EmailSendDoRequest", "", "{\"errorCode\":\"0\",\"guid\":\"g-1\"}");
        Activity activity = compose("u2,u3", "Li,Zhao");
        typeAndSend(activity, "Meeting notes", "See attached.");

        // The wait ends once two EmailSendDoRequest calls are recorded. The last of them carries
        // the guid "g-1" from the canned reply in sa01.
        await(() -> server.requests("EmailSendDoRequest", "").size() == 2 ? true : null);
        JsonObject sent = server.lastRequest("EmailSendDoRequest", "").content();
        assertEquals("send", sent.get("operator").getAsString());
        assertEquals("g-1", sent.get("sa01").getAsString());
        assertEquals("Meeting notes", sent.get("title").getAsString());
        // The receivers array follows the order of EXTRA_TO_IDS, so index 1 is u3.
        assertEquals("u3", sent.getAsJsonArray("receivers").get(1).getAsJsonObject().get("userId").getAsString());
    }

    /** Opens the recipient dialog from the recipient row and picks the person of the list. */
    private void pick(Activity activity, String name) {
        // Clicking the recipient row opens the dialog, and idle lets it be shown before it is
        // looked up.
        activity.findViewById(R.id.tvReceivers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        awaitText(list, name);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row whose text matches the name is clicked, with its position passed as both
            // position and id.
            if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) list.performItemClick(list.getChildAt(i), i, i);
        }
        // idle lets the selection reach the recipient row before the next pick or check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedRecipientsAndAnAttachmentAreSent() throws Exception {
        DepartmentTable dept = new DepartmentTable();
        dept.deptId = "d1";
        dept.save();
        // The person helper from ContactSelectionActivityTest writes these contacts under
        // department d1, so the dialog has them to list.
        person(dept, "u8", "Li Na", "lina");
        person(dept, "u9", "Liu Yang", "liuyang");
        // The file sits in external storage so that the picker lists "minutes.pdf".
        File file = new File(Environment.getExternalStorageDirectory(), "minutes.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "minutes".getBytes());

        Activity activity = compose(null, null);
        pick(activity, "Li Na");
        pick(activity, "Liu Yang");
        awaitText(activity.findViewById(R.id.tvReceivers), "Li Na,Liu Yang");
        activity.findViewById(R.id.tvAttachments).performClick();
        // The attachment row starts the picker for a result. Its intent is reused to build the
        // picker by hand and, later, to match the returned result.
        Intent pickFile = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(AttachmentPicker.class, pickFile).setup().get();
        ScreenProbe.awaitText(picker.findViewById(android.R.id.content), "minutes.pdf");
        ScreenProbe.clickText(picker.findViewById(android.R.id.content), "minutes.pdf");
        // Clicking the picker's confirm text sets its result.
        ScreenProbe.clickText(picker.findViewById(android.R.id.content), "确定");
        // The picker's result code and intent are fed back to the compose screen as the result of
        // that same request.
        shadowOf(activity).receiveResult(pickFile, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        server.put("EmailSendDoRequest", "", "{\"errorCode\":\"0\",\"guid\":\"g-2\"}");
        typeAndSend(activity, "Minutes", "");
        await(() -> server.requests("EmailSendDoRequest", "").size() == 2 ? true : null);
        JsonArray receivers = server.lastRequest("EmailSendDoRequest", "").content().getAsJsonArray("receivers");
        assertEquals("u8", receivers.get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals("u9", receivers.get(1).getAsJsonObject().get("userId").getAsString());
        // The attachment is found on the server under "g-2", the guid of this send's canned reply.
        assertEquals("minutes.pdf", server.attachments("g-2").get(0).name());
    }

    @Test
    public void replyGoesToTheSender() {
        // Opening with a mail id, folder and type "3" is expected to fetch EmailReplyRequest and
        // fill the recipient row with its sendMan.
        server.put("EmailReplyRequest", "", "{\"errorCode\":\"0\",\"sendUserId\":\"u5\",\"sendMan\":\"Zhou\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailComposeActivity.class)
                .putExtra(EmailComposeActivity.EXTRA_MAIL_ID, "m1").putExtra(EmailComposeActivity.EXTRA_FOLDER, "InBox")
                .putExtra(EmailComposeActivity.EXTRA_TYPE, "3");
        Activity activity = Robolectric.buildActivity(EmailComposeActivity.class, intent).setup().get();
        awaitText(activity.findViewById(R.id.tvReceivers), "Zhou");

        server.put("EmailSendDoRequest", "", "{\"errorCode\":\"0\",\"guid\":\"g-3\"}");
        typeAndSend(activity, "Re: Budget", "Agreed.");
        await(() -> server.requests("EmailSendDoRequest", "").size() == 2 ? true : null);
        JsonArray receivers = server.lastRequest("EmailSendDoRequest", "").content().getAsJsonArray("receivers");
        // The reply goes to the sender alone.
        assertEquals(1, receivers.size());
        assertEquals("u5", receivers.get(0).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void requiredFieldsAreAskedFor() {
        // The first compose has no recipients and the second has an empty title, so each shows its
        // own toast. The empty content in the first case does not trigger one.
        typeAndSend(compose(null, null), "Hello", "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.email_receiver_empty), ShadowToast.getTextOfLatestToast());

        typeAndSend(compose("u2", "Li"), "", "text");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.email_title_empty), ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server.
        assertNull(server.lastRequest("EmailSendDoRequest", ""));
    }
}
