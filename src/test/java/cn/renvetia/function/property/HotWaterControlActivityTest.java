/*
 * Runs HotWaterControlActivity against getNowRoomInfo replies. With return_code "0" and openStatus
 * "1", the room fields are filled and the button offers to close the valve. A click then sends
 * controlHotWaterMeter with the room id and control "0", and the reply's return_msg is toasted.
 * With return_code "1", the reply's message is toasted and the button is not clickable.
 */
package cn.renvetia.function.property;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Hot water: the tenant's room and meter are shown, and the valve is switched the other way. */
@RunWith(RobolectricTestRunner.class)
public class HotWaterControlActivityTest extends PropertyServerTest {

    /**
     * openStatus "1" is the open valve that the first test closes; roomId is what the control
     * request must carry back.
     */
    private static final String ROOM = "{\"errorCode\":\"0\",\"return_code\":\"0\",\"openStatus\":\"1\",\"roomId\":\"R-301\","
            + "\"building\":\"Dorm 3\",\"room\":\"301\",\"nowHotWaterMeterReading\":\"12.7\"}";

    @Test
    public void showsTheRoomAndClosesAnOpenValve() {
        server.put("PropertyManageRequest", "getNowRoomInfo", ROOM);
        server.put("PropertyManageRequest", "controlHotWaterMeter", "{\"errorCode\":\"0\",\"return_code\":\"0\",\"return_msg\":\"已关阀\"}");
        HotWaterControlActivity activity = Robolectric.buildActivity(HotWaterControlActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.tv_openDoor);
        // The button text changes only once the reply is applied, so it marks that the room info
        // has arrived.
        await(() -> "点击关阀".contentEquals(button.getText()));
        assertEquals("Dorm 3", ((TextView) activity.findViewById(R.id.tv_floor)).getText().toString());
        assertEquals("301", ((TextView) activity.findViewById(R.id.tv_room_number)).getText().toString());
        assertEquals("12.7", ((TextView) activity.findViewById(R.id.tv_reading)).getText().toString());

        button.performClick();
        await(() -> server.lastRequest("PropertyManageRequest", "controlHotWaterMeter") != null);
        StubServer.Received sent = server.lastRequest("PropertyManageRequest", "controlHotWaterMeter");
        assertEquals("R-301", sent.field("roomId"));
        // Control "0" is the opposite of openStatus "1", since the valve is switched the other
        // way.
        assertEquals("0", sent.field("control"));
        // The toast follows the control reply, so the test waits for it instead of reading it at
        // once.
        await(() -> "已关阀".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已关阀", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedRoomShowsTheServerMessageAndDisablesTheButton() {
        server.put("PropertyManageRequest", "getNowRoomInfo",
                "{\"errorCode\":\"0\",\"return_code\":\"1\",\"return_msg\":\"未分配房间\"}");
        HotWaterControlActivity activity = Robolectric.buildActivity(HotWaterControlActivity.class).setup().get();
        // return_code "1" makes the screen toast return_msg instead of filling the room fields.
        await(() -> "未分配房间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未分配房间", ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.findViewById(R.id.tv_openDoor).isClickable());
    }
}
