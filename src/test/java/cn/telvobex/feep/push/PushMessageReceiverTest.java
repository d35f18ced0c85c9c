/*
 * Sends push broadcasts built by FeepPushManager.createMessage into the Robolectric application
 * and checks what follows: activities started and notifications posted. The first two tests load
 * canned server replies from a folder. The pay test opens the QR card screen and waits for its
 * random-number request before pushing. The message test follows a notification from posting,
 * through sending its content intent, to opening the message list. After that it expects the
 * notification gone and a read request that carries the message id.
 */
package cn.telvobex.feep.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.telvobex.feep.main.message.other.SystemMessageActivity;
import cn.telvobex.feep.pay.PayServerTest;
import cn.telvobex.feep.pay.activity.BillDetailActivity;
import cn.telvobex.feep.pay.activity.NewShowQRCardActivity;

import com.hyphenate.chatui.utils.FeepPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.file.Paths;

/**
 * The pushes of the sample data reach the pay code (payment done opens the bill) and the
 * notification bar (a message whose tap opens it in its list; reading it takes it off).
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest extends PayServerTest {

    @Test
    public void paymentDonePushOpensTheBill() throws Exception {
        server.loadFolder(Paths.get("stubs/server-data"));
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<NewShowQRCardActivity> screen = Robolectric.buildActivity(NewShowQRCardActivity.class).setup();
        NewShowQRCardActivity activity = screen.get();
        // The push is sent only after the screen's first request has been seen, so it reaches a
        // screen that has finished starting.
        await(() -> server.lastRequest("ConsumerSysRequest", "getRandomPayNum") != null);

        // The fourth argument is the JSON extra, and here infoType 1 is its only field; the body
        // text is empty.
        app.sendBroadcast(FeepPushManager.createMessage(app, "付款成功", "", "{\"infoType\":1}"));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        // The push carries no bill id, so 1250 comes from the loaded server data.
        assertEquals("1250", bill.getStringExtra("BILL_KEY"));
        // Destroying the controller ends the screen so that it does not outlive this test.
        screen.destroy();
    }

    @Test
    public void messagePushIsNotifiedOpenedAndTakenOffWhenRead() throws Exception {
        server.loadFolder(Paths.get("stubs/server-data"));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(FeepPushManager.createMessage(app, "停水通知", "周五9:00至12:00园区停水",
                "{\"category\":\"4\",\"msgId\":\"m1\"}"));
        ShadowNotificationManager bar = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification is found by tag m1, the msgId from the extra, with id 0.
        await(() -> bar.getNotification("m1", 0) != null);
        Notification shown = bar.getNotification("m1", 0);
        assertEquals("停水通知", shown.extras.getString(Notification.EXTRA_TITLE));

        // Sending the content intent acts as a tap; the start it causes is recorded on the
        // application and not on an activity.
        shown.contentIntent.send();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), open.getComponent().getClassName());
        // Category 4 from the extra is carried into the started intent.
        assertEquals("4", open.getStringExtra("category"));
        // The list screen is built from that same intent, and showing it is what has to clear the
        // bar entry.
        Robolectric.buildActivity(SystemMessageActivity.class, open).setup();
        await(() -> bar.getNotification("m1", 0) == null);
        assertNull(bar.getNotification("m1", 0));
        // the read mark reaches the stand-in server over HTTP, so it may come after the bar is cleared
        await(() -> server.requests("MessagesRequest", "").stream().anyMatch(r -> r.content().has("msgIds")));
        // msgIds is a JSON array of the ids marked read, so a single message reads back as a
        // one-element array.
        assertEquals("[\"m1\"]", server.requests("MessagesRequest", "").stream()
                .filter(r -> r.content().has("msgIds")).findFirst().get().content().get("msgIds").toString());
    }

    @Test
    public void pushWithoutExtraShowsNoNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // With a null extra no notification is posted, even though the title and body are set.
        app.sendBroadcast(FeepPushManager.createMessage(app, "停水通知", "周五园区停水", null));
        // Idling the main looper lets the broadcast be handled before the count is checked;
        // without it, a count of zero would prove nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
