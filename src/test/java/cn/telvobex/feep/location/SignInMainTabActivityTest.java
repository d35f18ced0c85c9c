package cn.telvobex.feep.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.server.setting.ServerSettingModel;
import stubs.server.StubServer;

/** A15: the attendance screen locates the user, shows the day's records, and signs at that position. */
@RunWith(RobolectricTestRunner.class)
public class SignInMainTabActivityTest {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.501);
        here.setLongitude(114.3);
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

        mServer.put("LocationSignRequest", "signState", String.format(STATE,
                "{\"signTime\":\"08:31\",\"address\":\"1 Park Road\"},{\"signTime\":\"09:01\",\"address\":\"30.501, 114.3\"}"));
        activity.findViewById(R.id.sign_button).performClick();
        Waits.until(() -> Waits.viewWithText(activity.findViewById(R.id.sign_records), "09:01  30.501, 114.3") != null);
        StubServer.Received sign = mServer.lastRequest("LocationSignRequest", "sign");
        assertEquals("30.501", sign.field("latitude"));
        assertEquals("114.3", sign.field("longitude"));
        assertEquals("102", sign.field("signStyle"));
        assertEquals("North gate", sign.field("pname"));
    }

    @Test
    public void aRefusedSignShowsTheServersMessage() {
        mServer.put("LocationSignRequest", "signState", String.format(STATE, ""));
        mServer.put("LocationSignRequest", "sign", "{\"errorCode\":\"1\",\"errorMessage\":\"不在考勤范围内\"}");
        SignInMainTabActivity activity = Robolectric.buildActivity(SignInMainTabActivity.class).setup().get();
        Waits.until(() -> activity.findViewById(R.id.sign_button).isEnabled());

        activity.findViewById(R.id.sign_button).performClick();
        Waits.until(() -> "不在考勤范围内".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(mServer.lastRequest("LocationSignRequest", "sign"));
    }
}
