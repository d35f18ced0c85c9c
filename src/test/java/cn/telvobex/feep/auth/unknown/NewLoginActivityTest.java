/*
 * Runs the password login screen against a stub server holding one account with one enabled menu
 * id. A wrong password keeps the screen open with the app's error message, the right one opens the
 * main screen and stores the user, and an empty account is refused before any request is sent. The
 * saved login must keep no plain password yet still log in again. Setup saves the stub's address
 * as the server setting; teardown stops the stub and clears the login and the menu flags so later
 * tests start logged out.
 */
package cn.telvobex.feep.auth.unknown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.FEApplication;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;
import cn.telvobex.feep.login.LoginPresenterImpl;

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

/**
 * The password login refuses a wrong password with the app's message and lets the user in
 * with the menus the server enables for them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    private StubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new StubServer().start(0);
        // The account's user JSON carries a department and a menu list; the test later expects
        // that department on the application's user info and menu id 21 enabled.
        mServer.addUser("demo", "demo123", "{\"userId\":\"10001\",\"userName\":\"demo\",\"department\":\"综合部\","
                + "\"menus\":[{\"menuId\":21,\"menu\":\"签到\"}]}");
        UserBean server = new UserBean();
        server.setServerAddress(mServer.getAddress());
        server.setServerPort(String.valueOf(mServer.getPort()));
        // The login screen takes its server from this saved setting.
        UserInfoTableUtils.insert(server);
    }

    @After
    public void tearDown() {
        mServer.stop();
        CoreZygote.getInstance().resetLogin();
        // DeviceFeature keeps the menu flags from a successful login outside the activity, so they
        // are cleared here.
        DeviceFeature.setAppMenus(null);
    }

    /**
     * Fills both fields and taps the button, the same path a user takes.
     */
    private void login(NewLoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.etLoginAccount)).setText(account);
        ((EditText) activity.findViewById(R.id.etLoginPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void wrongPasswordIsRefusedThenTheUserGetsIn() {
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login(activity, "demo", "wrong");
        String refused = activity.getString(R.string.login_error_password);
        Waits.until(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The request reached the server with the typed password, so the refusal came from the
        // server and not from a local check.
        assertEquals("wrong", mServer.lastRequest("LoginRequest", null).field("password"));

        login(activity, "demo", "demo123");
        // The same activity is used for the second try, so an earlier failure must not block a
        // later login.
        Waits.until(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FEMainActivity.class.getName(), next.getComponent().getClassName());
        // The user id is stored in shared preferences under USER_ID and matches the stub account.
        assertEquals("10001", SpUtil.get("USER_ID", ""));
        assertEquals("demo", CoreZygote.getLoginUser().getUserName());
        assertEquals("综合部", ((FEApplication) RuntimeEnvironment.getApplication()).getUserInfo().getDepartment());
        assertTrue(DeviceFeature.isEnabled(21));
    }

    @Test
    public void theSavedLoginKeepsNoPlainPasswordAndLogsInAgain() {
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login(activity, "demo", "demo123");
        Waits.until(activity::isFinishing);
        // Neither stored preference string may contain the typed password, yet the application
        // must still recover the password once its cached user info is cleared.
        assertFalse(SpUtil.get("ninepoint_user_info", "").contains("demo123"));
        assertFalse(SpUtil.get("user_info_table", "").contains("demo123"));

        FEApplication app = (FEApplication) RuntimeEnvironment.getApplication();
        // Clearing the cached user info makes getUserInfo rebuild it from storage.
        app.setUserInfo(null);
        assertEquals("demo123", app.getUserInfo().getPassword());
        // A new presenter logs in from the stored data alone, and the second recorded request must
        // carry the original password.
        new LoginPresenterImpl(Robolectric.buildActivity(NewLoginActivity.class).setup().get()).login();
        Waits.until(() -> mServer.requests("LoginRequest", null).size() == 2);
        assertEquals("demo123", mServer.lastRequest("LoginRequest", null).field("password"));
    }

    @Test
    public void emptyAccountIsRefusedWithoutARequest() {
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login(activity, "", "demo123");
        assertEquals(activity.getString(R.string.login_account_empty), ShadowToast.getTextOfLatestToast());
        // No recorded request shows that the empty-account check runs before any network call.
        assertEquals(0, mServer.requests().size());
    }
}
