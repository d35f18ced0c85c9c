/*
 * Tests the approval list and its search, driven by one fake app menu whose two tabs carry request
 * types 11 and 12. Stub replies are keyed by request type, so each tab gets its own rows. The
 * tests cover both tabs listing, the empty state, and an opened item, from the list or from the
 * search, passing its tab's request type to the detail screen. They also check that the search
 * sends the keyword on every tab's request.
 */
package cn.telvobex.feep.commonality;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.collaboration.search.ApprovalSearchActivity;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.core.function.TabInfo;
import cn.telvobex.feep.particular.ParticularIntentBuilder;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The approval tabs list their items; the approval search sends the typed keyword. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalCollaborationListActivityTest {
    /**
     * One-row list reply with totalNums 1. %s becomes the title, so each tab can return a
     * different title from the same template.
     */
    private static final String ROW = "{\"errorCode\":\"0\",\"totalNums\":\"1\",\"table\":{\"tableRows\":[["
            + "{\"name\":\"id\",\"value\":\"c1\"},{\"name\":\"title\",\"value\":\"%s\"},{\"name\":\"sendUser\",\"value\":\"Sun\"}]]}}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        // The screen builds its tabs from the menus in DeviceFeature, so this menu must be
        // installed before any activity is set up.
        AppMenu menu = new AppMenu();
        menu.menuId = 42;
        // The third helper argument is the tab type, 0 and 1 here, while 11 and 12 are the request
        // types the stub keys on.
        menu.tabs = Arrays.asList(tab("待办", 11, 0), tab("已办", 12, 1));
        DeviceFeature.setAppMenus(Collections.singletonList(menu));
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the menus keeps this fake menu from leaking into other test classes that read
        // DeviceFeature.
        DeviceFeature.setAppMenus(null);
    }

    private static TabInfo tab(String title, int requestType, int type) {
        TabInfo tab = new TabInfo();
        tab.title = title;
        tab.requestType = requestType;
        tab.type = type;
        return tab;
    }

    @Test
    public void theTabsListTheirApprovals() {
        // The second put argument matches the tab's requestType, so 11 and 12 each answer only
        // their own tab's ListRequest.
        server.put("ListRequest", "11", String.format(ROW, "Purchase of chairs"));
        server.put("ListRequest", "12", String.format(ROW, "Travel to Suzhou"));
        assertEquals(ApprovalCollaborationListActivity.class, FRouter.getRouteClasss("/collaboration/list"));
        View root = Robolectric.setupActivity(ApprovalCollaborationListActivity.class).getWindow().getDecorView();

        awaitText(root, "待办");
        awaitText(root, "Purchase of chairs");
        // Seeing the second tab's title shows that both tabs load, not only the selected one.
        awaitText(root, "Travel to Suzhou");
    }

    @Test
    public void anEmptyTabShowsTheEmptyState() {
        // A zero count with no table is the reply that should leave the list empty.
        server.put("ListRequest", "11", "{\"errorCode\":\"0\",\"totalNums\":\"0\"}");
        ApprovalCollaborationListActivity activity = Robolectric.setupActivity(ApprovalCollaborationListActivity.class);

        // The test waits for the request first, so the status check below runs only after the
        // reply could have been handled.
        await(() -> server.lastRequest("ListRequest", "11"));
        // findViewById can return null before the status view exists, so the poll treats both null
        // and not visible as not yet.
        View status = await(() -> {
            View v = activity.findViewById(R.id.statusView);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        assertEquals(View.VISIBLE, status.getVisibility());
    }

    @Test
    public void anOpenedItemAsksItsDetailWithTheTabsRequestType() {
        server.put("ListRequest", "11", String.format(ROW, "Purchase of chairs"));
        ApprovalCollaborationListActivity list = Robolectric.setupActivity(ApprovalCollaborationListActivity.class);
        View root = list.getWindow().getDecorView();
        awaitText(root, "Purchase of chairs");
        clickText(root, "Purchase of chairs");
        // The detail intent carries the tab's request type, 11, falling back to -1 only if the
        // extra is missing.
        assertEquals(11, shadowOf(list).getNextStartedActivity().getIntExtra(ParticularIntentBuilder.EXTRA_REQUEST_TYPE, -1));

        ApprovalSearchActivity search = Robolectric.setupActivity(ApprovalSearchActivity.class);
        EditText field = (EditText) search.findViewById(R.id.etApprovalSearch);
        field.setText("chairs");
        // The search starts from the IME search action, not from a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(search.getWindow().getDecorView(), "Purchase of chairs");
        clickText(search.getWindow().getDecorView(), "Purchase of chairs");
        // An item found through search still opens its detail with request type 11, the type of
        // the tab it came from.
        assertEquals(11, shadowOf(search).getNextStartedActivity().getIntExtra(ParticularIntentBuilder.EXTRA_REQUEST_TYPE, -1));
    }

    @Test
    public void theSearchSendsTheKeywordForEachTab() {
        server.put("ListRequest", "11", String.format(ROW, "Purchase of chairs"));
        ApprovalSearchActivity activity = Robolectric.setupActivity(ApprovalSearchActivity.class);
        EditText field = (EditText) activity.findViewById(R.id.etApprovalSearch);
        field.setText("chairs");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        awaitText(activity.getWindow().getDecorView(), "Purchase of chairs");
        // Only type 11 has a stubbed reply, yet a request for 12 is still sent, and both carry the
        // keyword as searchKey.
        assertEquals("chairs", await(() -> server.lastRequest("ListRequest", "12")).field("searchKey"));
        assertEquals("chairs", server.lastRequest("ListRequest", "11").field("searchKey"));
    }
}
