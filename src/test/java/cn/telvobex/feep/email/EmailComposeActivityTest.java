package cn.telvobex.feep.email;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.email.box.EmailHomeActivity;
import cn.telvobex.feep.email.compose.EmailComposeActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A32: the inbox lists the mails by day, and a written mail is sent as typed. */
@RunWith(RobolectricTestRunner.class)
public class EmailComposeActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u1\",\"userName\":\"Wang\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity compose(String toIds, String toNames) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailComposeActivity.class)
                .putExtra(EmailComposeActivity.EXTRA_TO_IDS, toIds).putExtra(EmailComposeActivity.EXTRA_TO_NAMES, toNames);
        return Robolectric.buildActivity(EmailComposeActivity.class, intent).setup().get();
    }

    private void typeAndSend(Activity activity, String title, String content) {
        ((EditText) activity.findViewById(R.id.etTitle)).setText(title);
        ((EditText) activity.findViewById(R.id.etContent)).setText(content);
        ((FEToolbar) activity.findViewById(R.id.toolBar)).getRightTextView().performClick();
    }

    @Test
    public void inboxListsMailsAndAMailIsSent() {
        server.put("EmailListRequest", "", "{\"errorCode\":\"0\",\"mails\":[{\"mailId\":\"m1\",\"title\":\"Budget\",\"summary\":\"Draft figures\",\"status\":\"1\","
                + "\"sendMan\":\"Li\",\"sendTime\":\"2019-03-01 09:00\"}]}");
        awaitText(Robolectric.setupActivity(EmailHomeActivity.class).getWindow().getDecorView(), "Budget");

        server.put("EmailSendDoRequest", "", "{\"errorCode\":\"0\",\"guid\":\"g-1\"}");
        Activity activity = compose("u2,u3", "Li,Zhao");
        typeAndSend(activity, "Meeting notes", "See attached.");

        await(() -> server.requests("EmailSendDoRequest", "").size() == 2 ? true : null);
        JsonObject sent = server.lastRequest("EmailSendDoRequest", "").content();
        assertEquals("send", sent.get("operator").getAsString());
        assertEquals("g-1", sent.get("sa01").getAsString());
        assertEquals("Meeting notes", sent.get("title").getAsString());
        assertEquals("u3", sent.getAsJsonArray("receivers").get(1).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void requiredFieldsAreAskedFor() {
        typeAndSend(compose(null, null), "Hello", "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.email_receiver_empty), ShadowToast.getTextOfLatestToast());

        typeAndSend(compose("u2", "Li"), "", "text");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.email_title_empty), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("EmailSendDoRequest", ""));
    }
}
