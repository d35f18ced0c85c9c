/*
 * Tests the repair board and the repair detail against a StubServer under PropertyRequest; the
 * login is reset after each test because one test sets its own user. The first test checks that
 * the "no" passed to newIntent is sent as istotal on both list requests. It also checks that
 * tapping the order starts FormNewActivity with its redirectUrl and stores its MASTERKEY under
 * YQPARAMS. The second test loads replies from a folder, opens the form page and fires the
 * androidJS FORM_STATE event, expecting a status update and then a fresh order list. The third
 * checks the detail screen's title and request.
 */
package cn.renvetia.function.property;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.android.shared.model.user.UserInfo;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.form.FormNewActivity;

import com.google.gson.Gson;
import com.renvetia.yq_parks.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import stubs.server.StubServer;

/** The repair list (module 4_0) shows the repair types, selects the first and lists its orders, which open by a tap; the order detail has its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class RepairBoardListActivityTest {
    static final String NS = "PropertyRequest";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // The login user set in sentFormUpdatesTheOrderAndReloadsTheBoard is cleared here, so the
        // tests that follow do not run as that user.
        CoreZygote.getInstance().resetLogin();
    }

    @Test
    public void typesAndOrdersOfTheFirstTypeAreShown() {
        server.put(NS, "getPropertyRepairsClassList", "{\"errorCode\":\"0\",\"list\":[{\"name\":\"全部\"},{\"name\":\"水电\"}]}");
        server.put(NS, "getPropertyRepairsListDatas", "{\"errorCode\":\"0\",\"list\":[{\"USERNAME\":\"Li Ming\","
                + "\"CONTENT\":\"Leaking pipe in 501\",\"ADDRESS\":\"Tower 5\",\"STATUS\":\"未处理\",\"MASTERKEY\":\"R-8\","
                + "\"title\":\"报修处理\",\"redirectUrl\":\"/form/repair?id=R-8\"}]}");
        Activity activity = Robolectric.buildActivity(RepairBoardListActivity.class,
                RepairBoardListActivity.newIntent(RuntimeEnvironment.getApplication(), "no")).setup().get();
        View root = activity.getWindow().getDecorView();

        awaitText(root, "水电");
        awaitText(root, "Leaking pipe in 501");
        assertEquals("no", server.lastRequest(NS, "getPropertyRepairsClassList").field("istotal"));
        assertEquals("no", await(() -> server.lastRequest(NS, "getPropertyRepairsListDatas")).field("istotal"));

        // Tapping the unhandled order opens its repair form and keeps its key for the state update.
        clickText(root, "Leaking pipe in 501");
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormNewActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("/form/repair?id=R-8", form.getStringExtra("URL_DATA_KEY"));
        assertEquals("R-8", SpUtil.get("YQPARAMS", ""));
    }

    /** The sample order's form page reports its form sent through androidJS: the board updates the order and reloads. */
    @Test
    public void sentFormUpdatesTheOrderAndReloadsTheBoard() throws Exception {
        // Replies come from files under stubs/server-data, resolved against the working directory,
        // so the order text clicked below comes from there and not from put calls.
        server.loadFolder(Paths.get("stubs/server-data"));
        CoreZygote.getInstance().setLoginUser(new Gson().fromJson("{\"userId\":\"u7\"}", UserInfo.class));
        Activity board = Robolectric.buildActivity(RepairBoardListActivity.class,
                RepairBoardListActivity.newIntent(RuntimeEnvironment.getApplication(), "no")).setup().get();
        View root = board.getWindow().getDecorView();
        awaitText(root, "501 室水管漏水");
        clickText(root, "501 室水管漏水");
        // The form is built from the intent the board started, so the page it loads is the order's
        // redirect path under the server's base URL.
        FormNewActivity form = Robolectric.buildActivity(FormNewActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        WebView page = form.findViewById(R.id.webView);
        assertEquals(server.getBaseUrl() + "/form/repair?id=R-8", shadowOf(page).getLastLoadedUrl());
        // The count of list requests is kept from before the event, so the reload shows up as a
        // higher count.
        int loads = server.requests(NS, "getPropertyRepairsListDatas").size();

        ((FormNewActivity.JsBridge) shadowOf(page).getJavascriptInterface("androidJS")).runWithEvent("FORM_STATE", "R-8");

        // The FORM_STATE event with key R-8 must lead to a status update carrying that key as
        // masterkey and type 2.
        StubServer.Received update = await(() -> server.lastRequest(NS, "updateStatusOfPropertyRepairs"));
        assertEquals("R-8", update.field("masterkey"));
        assertEquals("2", update.field("type"));
        // The lambda yields null until more list requests than before have been recorded, and TRUE
        // after that.
        await(() -> server.requests(NS, "getPropertyRepairsListDatas").size() > loads ? Boolean.TRUE : null);
    }

    @Test
    public void repairDetailShowsItsToolbar() {
        // The order key goes in the id extra and must come back as masterkey in the detail
        // request.
        RepariDetailActivity detail = Robolectric.buildActivity(RepariDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepariDetailActivity.class).putExtra("id", "R-8")).setup().get();

        // The expected title is read from the property_main_management resource through the
        // activity, so it follows the app's strings.
        awaitText(detail.getWindow().getDecorView(), detail.getString(R.string.property_main_management));
        assertEquals("R-8", await(() -> server.lastRequest(NS, "getPropertyRepairsDetailDatas")).field("masterkey"));
    }
}
