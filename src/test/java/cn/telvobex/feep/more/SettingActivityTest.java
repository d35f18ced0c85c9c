/*
 * Runs the full login against a StubServer that knows one user, demo, whose menus include id 14,
 * and then goes from Mine to the settings page. setUp also stores the server's address and port in
 * the user table. tearDown undoes the login and the app menus so they do not reach the next test.
 * login fills in the form, waits for the login screen to finish and builds whatever it started;
 * openSettings does the same from the main screen's Mine tab. start turns the last started intent
 * into a built activity. The tests cover the cache size, a logout followed by a fresh login, and
 * the chat row.
 */
package cn.telvobex.feep.more;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.FEMainActivity;
import cn.telvobex.feep.Waits;
import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.dbmodul.utils.UserInfoTableUtils;

import com.hyphenate.chatui.utils.IMHuanXinHelper;
import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import stubs.server.StubServer;

/**
 * The settings (Mine -> 设置) show the cache size and clear it; logging out (after the
 * confirmation) tells the server and brings back the login, the main screens closed, and the user
 * logs in again. With feature 14 the chat login follows the platform login, so the chat row
 * shows and opens the chat settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started with port 0, and the port in use is read back through getPort
        // below.
        server = new StubServer().start(0);
        server.put("UtilToolsRequest", "", "{\"errorCode\":\"0\",\"detail\":{\"project\":\"示例园区\"}}");
        server.addUser("demo", "demo123", "{\"userId\":\"10001\",\"userName\":\"demo\",\"menus\":[{\"menuId\":14,\"menu\":\"聊天\"}]}");
        UserBean saved = new UserBean();
        saved.setServerAddress(server.getAddress());
        saved.setServerPort(String.valueOf(server.getPort()));
        // The saved user bean carries only the server's address and port.
        UserInfoTableUtils.insert(saved);
    }

    @After
    public void stopServer() {
        server.stop();
        CoreZygote.getInstance().resetLogin();
        // setAppMenus is static, so the menus set by the login would otherwise outlast this test.
        DeviceFeature.setAppMenus(null);
    }

    @Test
    public void showsAndClearsTheCache() throws Exception {
        SettingActivity settings = openSettings(login(Robolectric.buildActivity(NewLoginActivity.class).setup().get()));
        // 1572864 bytes is 1.5 × 1024 × 1024, shown as "1.5 MB"; bindData is called again so the
        // size is recomputed after the file is written.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin").toPath(), new byte[1572864]);
        settings.bindData();
        TextView size = settings.findViewById(R.id.tvCacheSize);
        assertEquals("1.5 MB", size.getText().toString());

        settings.findViewById(R.id.rlClearCache).performClick();
        // Clearing finishes asynchronously, so the text is awaited until it reads "0.0 MB".
        await(() -> "0.0 MB".equals(size.getText().toString()));
        assertEquals("0.0 MB", size.getText().toString());
    }

    @Test
    public void logoutShowsTheLoginAndTheUserLogsInAgain() {
        FEMainActivity main = login(Robolectric.buildActivity(NewLoginActivity.class).setup().get());
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.btnLogout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.cancellation_dialog_context), shadowOf(dialog).getMessage().toString());
        // Only the positive button goes on with the logout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Waits.until(settings::isFinishing);
        // The main screen must finish together with the settings page.
        assertTrue(main.isFinishing());
        assertNotNull(server.lastRequest("LogoutRequest", null));
        // USER_ID reads as the empty string, not the "?" default, so logout writes the key instead
        // of removing it.
        assertEquals("", SpUtil.get("USER_ID", "?"));
        assertNull(CoreZygote.getLoginUser());
        assertFalse(IMHuanXinHelper.getInstance().isImLogin());
        // The login screen is started from the application context, not from the settings page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());

        // The intent logout started is reused for the second login, which must end with the same
        // user.
        login(Robolectric.buildActivity(NewLoginActivity.class, next).setup().get());
        assertEquals("demo", CoreZygote.getLoginUser().getUserName());
    }

    @Test
    public void chatRowOpensTheChatSettings() {
        SettingActivity settings = openSettings(login(Robolectric.buildActivity(NewLoginActivity.class).setup().get()));
        View chat = settings.findViewById(R.id.setting_im);
        // isShown is true only when the row and all its parents are visible.
        assertTrue(chat.isShown());
        chat.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatSettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(ChatSettingActivity.class, next).setup().get().findViewById(R.id.switchReceiveNewMsg).isShown());
    }

    /** Logs the sample user in and opens the main screen the login starts. */
    private static FEMainActivity login(NewLoginActivity login) {
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText("demo");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("demo123");
        // After the click the login request goes out; the screen finishes once the server accepts
        // it.
        login.findViewById(R.id.btnLogin).performClick();
        // Waiting for the finish ensures the main screen's intent has been started before start
        // reads it.
        Waits.until(login::isFinishing);
        return (FEMainActivity) start(login);
    }

    /** Mine -> 设置. */
    private static SettingActivity openSettings(FEMainActivity main) {
        // The settings entry sits on the Mine tab, so that tab is selected before the click.
        main.selectTab(FEMainActivity.TAB_MINE);
        main.findViewById(R.id.setting_layout).performClick();
        return (SettingActivity) start(main);
    }

    /**
     * Builds whichever activity the last started intent names; a class that cannot be loaded
     * becomes an AssertionError and fails the test.
     */
    private static Activity start(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
