/*
 * Feeds the announcement list (menu id 6) from a stub server, follows a row to its detail page,
 * and follows the search box to a search. setUp stores a single app menu with id 6 before any
 * activity opens. ListRequest is stubbed under key "6" and NewsDetailsRequest under "2". row
 * builds one table row in the server's name/value form with four fields. The detail's HTML content
 * must show as plain text, and a search must send the typed word as searchKey.
 */
package cn.telvobex.feep.news;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static cn.renvetia.function.ScreenProbe.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.commonality.MessageSearchActivity;
import cn.telvobex.feep.core.function.AppMenu;
import cn.telvobex.feep.core.function.DeviceFeature;
import cn.telvobex.feep.particular.ParticularActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubs.server.StubServer;

/** The announcement list shows the server's rows, and a row opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class NewsBulletinActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        AppMenu menu = new AppMenu();
        menu.menuId = 6;
        menu.menu = "公告";
        // singletonList limits the app menus to this one entry.
        DeviceFeature.setAppMenus(Collections.singletonList(menu));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each row is a JSON array of name/value objects; the arguments are pasted in unescaped, so
     * they must not contain quotes.
     */
    static String row(String id, String title, String user, String time) {
        return "[{\"name\":\"id\",\"value\":\"" + id + "\"},{\"name\":\"title\",\"value\":\"" + title
                + "\"},{\"name\":\"sendUser\",\"value\":\"" + user + "\"},{\"name\":\"sendTime\",\"value\":\"" + time + "\"}]";
    }

    @Test
    public void announcementsAreListedAndOpenTheirDetail() {
        server.put("ListRequest", "6", "{\"errorCode\":\"0\",\"totalNums\":\"2\",\"table\":{\"tableRows\":["
                + row("n1", "Water off on Friday", "Admin", "2019-03-01 09:00") + ","
                + row("n2", "Fire drill", "Security", "2019-03-02 10:00") + "]}}");
        server.put("NewsDetailsRequest", "2", "{\"errorCode\":\"0\",\"id\":\"n2\",\"title\":\"Fire drill\","
                + "\"sendUser\":\"Security\",\"sendTime\":\"2019-03-02 10:00\",\"content\":\"Meet at <b>gate 3</b>\","
                + "\"attachments\":[{\"id\":\"g1\",\"name\":\"route.pdf\"}]}");
        Activity list = Robolectric.setupActivity(AnnouncementListActivity.class);
        View root = list.getWindow().getDecorView();

        awaitText(root, "Water off on Friday");
        awaitText(root, "Security");
        // The first load asks for page "1".
        assertEquals("1", server.lastRequest("ListRequest", "6").field("page"));

        clickText(root, "Fire drill");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ParticularActivity.class.getName(), next.getComponent().getClassName());
        // Building the detail page from the started intent makes it ask the server for the detail
        // itself.
        View detail = Robolectric.buildActivity(ParticularActivity.class, next).setup().get().getWindow().getDecorView();

        // The <b> markup in the content is rendered, so only its text "Meet at gate 3" is matched.
        awaitText(detail, "Meet at gate 3");
        awaitText(detail, "route.pdf");
        // The detail request carries the clicked row's id, n2.
        assertEquals("n2", await(() -> server.lastRequest("NewsDetailsRequest", "2")).field("id"));
    }

    @Test
    public void searchSendsTheTypedKeyword() {
        Activity list = Robolectric.setupActivity(AnnouncementListActivity.class);
        list.findViewById(R.id.layoutSearch).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The search page gets the list type from the request_type extra, here 6; the 0 is only
        // the default for a missing extra.
        assertEquals(6, next.getIntExtra("request_type", 0));

        // The reply is stubbed after the list has opened, so the search receives this one-row
        // answer.
        server.put("ListRequest", "6", "{\"errorCode\":\"0\",\"totalNums\":\"1\",\"table\":{\"tableRows\":["
                + row("n2", "Fire drill", "Security", "2019-03-02 10:00") + "]}}");
        Activity search = Robolectric.buildActivity(MessageSearchActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("drill");
        search.findViewById(R.id.btnSearch).performClick();

        awaitText(search.getWindow().getDecorView(), "Fire drill");
        // The typed word reaches the server as searchKey on the same list request type.
        assertEquals("drill", server.lastRequest("ListRequest", "6").field("searchKey"));
    }
}
