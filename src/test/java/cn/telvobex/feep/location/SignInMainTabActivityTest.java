/*
 * Tests the attendance screen against a local server set in the server settings. Before each test,
 * location permission is granted, GPS is enabled and the last known GPS fix is set to 30.501,
 * 114.3. STATE is a signState reply template whose %s takes the day's record JSON. Tests copy it
 * and replace signStyle 102 with 103 or 0 to reach other branches. The flows covered are signing
 * and showing records and history, nearby points outside the range and their map markers,
 * sign-out, missing working hours, location off and a refused sign. shown() runs one frame of
 * main-looper work before it searches.
 */
package cn.telvobex.feep.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapFragment;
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

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import cn.telvobex.feep.location.views.SignInCalendarActivity;
import stubs.server.StubServer;

/** The attendance screen locates the user, shows the day's records, signs at that position and opens the sign history. */
@RunWith(RobolectricTestRunner.class)
public class SignInMainTabActivityTest {
    /**
     * serverTime 08:58:10 is expected back as "08:58" in the signPoints request. The sign point at
     * 30.5, 114.3 with range 300 is the place the position is measured against.
     */
    private static final String STATE = "{\"errorCode\":\"0\",\"signStyle\":102,\"signRange\":300,"
            + "\"serverTime\":\"2026-12-15 08:58:10\",\"workTime\":\"09:00\",\"offWorkTime\":\"18:00\","
            + "\"signPoint\":{\"pname\":\"North gate\",\"paddress\":\"1 Park Road\",\"latitude\":30.5,\"longitude\":114.3,\"range\":300},"
            + "\"records\":[%s]}";

    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new StubServer().start(0);
        UserBean server = new UserBean();
        server.setServerAddress(mServer.getAddress());
        server.setServerPort(String.valueOf(mServer.getPort()));
        new ServerSettingModel(server).prepareRequest();
        // The permission is granted up front, so the screen can read the position without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.501);
        here.setLongitude(114.3);
        // This fix is what the screen reports: its signState request sends the latitude as
        // "30.501".
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void signSendsTheLocatedPositionAndTheRecordsShow() {
        mServer.put("LocationSignRequest", "signState", String.format(STATE,
                "{\"signTime\":\"08:31\",\"address\":\"1 Park Road\",\"signStyle\":\"102\"}"));
        mServer.put("LocationSignRequest", "sign", "{\"errorCode\":\"0\",\"serverTime\":\"2026-12-15 09:01:00\"}");
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();

        Waits.until(() -> Waits.viewWithText(activity.findViewById(R.id.sign_records), "08:31  1 Park Road") != null);
        assertEquals("30.501", mServer.lastRequest("LocationSignRequest", "signState").field("latitude"));

        // The reply is replaced before the click, so the refresh after signing lists both records,
        // the new one showing the coordinates as its address.
        mServer.put("LocationSignRequest", "signState", String.format(STATE,
                "{\"signTime\":\"08:31\",\"address\":\"1 Park Road\"},{\"signTime\":\"09:01\",\"address\":\"30.501, 114.3\"}"));
        activity.findViewById(R.id.sign_button).performClick();
        Waits.until(() -> Waits.viewWithText(activity.findViewById(R.id.sign_records), "09:01  30.501, 114.3") != null);
        // The new record only appears after the sign reply, so by now the sign request has been
        // received.
        StubServer.Received sign = mServer.lastRequest("LocationSignRequest", "sign");
        assertEquals("30.501", sign.field("latitude"));
        assertEquals("114.3", sign.field("longitude"));
        assertEquals("102", sign.field("signStyle"));
        // signStyle and pname echo the signState reply's signStyle and its signPoint name.
        assertEquals("North gate", sign.field("pname"));

        mServer.put("LocationSignRequest", "signRecords", "{\"errorCode\":\"0\",\"records\":[{\"signTime\":\"09:01\",\"address\":\"North gate\"}]}");
        // After signing, the dialog shown last holds the link to the sign history.
        ShadowDialog.getLatestDialog().findViewById(R.id.open_location_history).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInCalendarActivity.class.getName(), history.getComponent().getClassName());
        SignInCalendarActivity calendar = Robolectric.buildActivity(SignInCalendarActivity.class, history).setup().get();
        Waits.until(() -> Waits.viewWithText(calendar.findViewById(R.id.sign_records), "09:01  North gate") != null);
    }

    /** Starts the sign page at 30.51, 114.3, outside the sign points' range, with East hall listed nearby at the place given. */
    private SignInMainTabActivity startOutsideTheRangeWithEastHallAt(double latitude, double longitude) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location far = new Location(LocationManager.GPS_PROVIDER);
        // Moving the fix to 30.51 puts it 0.01 degrees of latitude north of the sign point, about
        // 1.1 km, well outside the 300 range.
        far.setLatitude(30.51);
        far.setLongitude(114.3);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, far);
        // An empty record list leaves nothing signed today, so the screen turns to the nearby
        // points.
        mServer.put("LocationSignRequest", "signState", String.format(STATE, ""));
        mServer.put("LocationSignRequest", "signPoints", "{\"errorCode\":\"0\",\"points\":["
                + "{\"pname\":\"East hall\",\"paddress\":\"9 Park Road\",\"latitude\":" + latitude + ",\"longitude\":" + longitude + "}]}");
        return Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
    }

    @Test
    public void outsideTheSignPointsRangeTheNearbyPointsOfTheSignTimeShow() {
        SignInMainTabActivity activity = startOutsideTheRangeWithEastHallAt(30.51, 114.3);

        Waits.until(() -> mServer.lastRequest("LocationSignRequest", "signPoints") != null);
        Waits.until(() -> shown(activity, "East hall") != null);
        assertEquals("上下班打卡", ((TextView) activity.findViewById(R.id.mTvTitle)).getText().toString());
        // The signPoints request carries the server time cut to hours and minutes, "08:58".
        assertEquals("08:58", mServer.lastRequest("LocationSignRequest", "signPoints").field("signTime"));
    }

    @Test
    public void theNearbySignPointsShowOnTheMap() {
        // East hall is placed at 30.52, 114.31, so its marker's latitude differs from the user's
        // 30.51.
        SignInMainTabActivity activity = startOutsideTheRangeWithEastHallAt(30.52, 114.31);
        AMap map = ((TextureMapFragment) activity.getFragmentManager().findFragmentById(R.id.texture_map_fragment)).getMap();

        Waits.until(() -> shown(activity, "East hall") != null);
        // The marker is matched by both title and latitude, so it has to be the East hall point at
        // its listed place.
        Waits.until(() -> map.getMapScreenMarkers().stream().anyMatch(m -> "East hall".equals(m.getTitle())
                && m.getPosition().latitude == 30.52));
    }

    @Test
    public void signingOutLoadsNoNearbyPoints() {
        // Only the top-level signStyle matches "signStyle":102 in the empty-record template, so
        // the replace switches just that field to 103.
        mServer.put("LocationSignRequest", "signState", String.format(STATE, "").replace("\"signStyle\":102", "\"signStyle\":103"));
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        Waits.until(() -> activity.findViewById(R.id.sign_button).isEnabled());
        // The text searched for here is not used; the call only runs one more frame so any
        // signPoints request would have been sent.
        shown(activity, "");

        assertEquals("上下班打卡", ((TextView) activity.findViewById(R.id.mTvTitle)).getText().toString());
        // requests() lists every call received, so a size of 0 shows that signPoints was never
        // asked for.
        assertEquals(0, mServer.requests("LocationSignRequest", "signPoints").size());
    }

    @Test
    public void withoutAWorkingHoursRuleTheNearbyAndCustomPlaceTabsShow() {
        // signStyle 0 is the branch where both the nearby tab and the custom-place tab are
        // expected.
        mServer.put("LocationSignRequest", "signState", String.format(STATE, "").replace("\"signStyle\":102", "\"signStyle\":0"));
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        Waits.until(() -> activity.findViewById(R.id.sign_button).isEnabled());
        Waits.until(() -> shown(activity, "自定义考勤") != null);
        shown(activity, "");
        assertNotNull(shown(activity, "附近考勤"));
    }

    @Test
    public void withLocationOffNothingIsAskedAndTheAppSaysSo() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both GPS and network off, the screen must toast its failure, keep the sign button
        // disabled and send no signState request.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        shown(activity, "");

        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.findViewById(R.id.sign_button).isEnabled());
        assertEquals(0, mServer.requests("LocationSignRequest", "signState").size());
    }

    @Test
    public void aRefusedSignShowsTheServersMessage() {
        mServer.put("LocationSignRequest", "signState", String.format(STATE, ""));
        // An errorCode 1 reply to the sign request must surface its errorMessage as the toast
        // text.
        mServer.put("LocationSignRequest", "sign", "{\"errorCode\":\"1\",\"errorMessage\":\"不在考勤范围内\"}");
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        Waits.until(() -> activity.findViewById(R.id.sign_button).isEnabled());

        activity.findViewById(R.id.sign_button).performClick();
        Waits.until(() -> "不在考勤范围内".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(mServer.lastRequest("LocationSignRequest", "sign"));
    }

    /** A shown text after the next frame has laid out the lists. */
    private static TextView shown(android.app.Activity activity, String text) {
        // idleFor advances the main looper by 16 ms, about one frame, so lists bound in that time
        // can be searched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        return Waits.viewWithText(activity.getWindow().getDecorView(), text);
    }
}
