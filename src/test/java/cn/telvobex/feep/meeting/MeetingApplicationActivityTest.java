/*
 * Starts a StubServer and sets a logged-in user on the application, then opens
 * MeetingApplicationActivity for a room passed in the intent. The test checks the room name taken
 * from the extras, then waits until the reminder-time list has been requested and its reply
 * delivered. It fills in only the title and submits, so the receiver is the field left missing.
 */
package cn.telvobex.feep.meeting;

import static org.junit.Assert.assertEquals;
import static cn.renvetia.function.ScreenProbe.await;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.FEApplication;
import com.google.gson.Gson;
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

/** The meeting application shows the booked room and refuses a form without a receiver. */
@RunWith(RobolectricTestRunner.class)
public class MeetingApplicationActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every test gets a fresh server and the same user, parsed from JSON into UserInfo;
        // tearDown stops the server.
        server = ScreenProbe.startServer();
        ((FEApplication) RuntimeEnvironment.getApplication()).setUserInfo(new Gson().fromJson(
                "{\"userId\":\"u1\",\"userName\":\"Wang\",\"department\":\"Office\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void roomIsShownAndMissingReceiverIsRefused() {
        server.put("MeetingServiceRequest", "getMeetingReminderTime",
                "{\"errorCode\":\"0\",\"reminderTimeList\":[{\"typeId\":\"1\",\"typeName\":\"15 min\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingApplicationActivity.class)
                .putExtra("roomId", "r7").putExtra("roomName", "Room 701").putExtra("typeName", "Video");
        MeetingApplicationActivity activity = Robolectric.buildActivity(MeetingApplicationActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();

        assertEquals("Room 701", ((TextView) activity.findViewById(R.id.nmsTvRoomName)).getText().toString());
        // The reminder times load asynchronously, so the test waits for the request and then idles
        // the main looper so the reply reaches the screen before the form is submitted.
        await(() -> server.lastRequest("MeetingServiceRequest", "getMeetingReminderTime"));
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.nmsEtTitle)).setText("Weekly");
        // With the title set, the receiver is the required field still empty, so submitting shows
        // the toast checked below.
        ScreenProbe.clickText(root, "提交");
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
    }
}
