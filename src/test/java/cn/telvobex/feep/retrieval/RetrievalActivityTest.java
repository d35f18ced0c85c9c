/*
 * Each test starts a stub server and the search screen. The search helper types a keyword into
 * etSearch and clicks btnSearch, and the test then checks the visible texts under the decor view.
 * The searchAll reply is keyed by section codes, each with a maxCount and its results. The notice
 * section, with maxCount 4 and one result, must show its more link. The file section, with
 * maxCount 1 and one result, must not.
 */
package cn.telvobex.feep.retrieval;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import cn.renvetia.function.ScreenProbe;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** One keyword is searched across the modules and the hits are listed by section. */
@RunWith(RobolectricTestRunner.class)
public class RetrievalActivityTest {
    static final String NS = "RetrievalSearchRequest";
    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
        activity = Robolectric.setupActivity(RetrievalActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View search(String keyword) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(keyword);
        activity.findViewById(R.id.btnSearch).performClick();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void hitsAreListedBySection() {
        // S1002 carries one file hit whose remark is shown after a prefix; S1008 carries one
        // notice hit with a category and a send time.
        server.put(NS, "searchAll", "{\"errorCode\":\"0\",\"data\":{"
                + "\"S1002\":{\"maxCount\":1,\"results\":[{\"id\":\"f1\",\"title\":\"Budget 2019.xls\",\"remark\":\"finance/Budget 2019.xls\",\"fileattr\":\"xls\"}]},"
                + "\"S1008\":{\"maxCount\":4,\"results\":[{\"id\":\"n1\",\"title\":\"Budget meeting moved\",\"category\":\"Office\",\"sendTime\":\"2019-03-01 09:00\"}]}}}");
        View root = search("Budget");

        awaitText(root, "文件");
        awaitText(root, "Budget 2019.xls");
        awaitText(root, "来自 finance/Budget 2019.xls");
        awaitText(root, "公告");
        // Only the date part of sendTime follows the category, so 2019-03-01 09:00 is shown as
        // 2019-03-01.
        awaitText(root, "Office 2019-03-01");
        awaitText(root, "更多公告");
        assertFalse(ScreenProbe.texts(root).contains("更多文件"));
        assertEquals("Budget", await(() -> server.lastRequest(NS, "searchAll")).field("keyword"));
    }

    @Test
    public void failedSearchSaysSo() {
        server.put(NS, "searchAll", "{\"errorCode\":\"-1\",\"errorMessage\":\"down\"}");
        View root = search("x");

        // An errorCode of -1 brings up the failure text, and no section's more link appears.
        awaitText(root, "搜索失败");
        assertFalse(ScreenProbe.texts(root).contains("更多公告"));
    }
}
