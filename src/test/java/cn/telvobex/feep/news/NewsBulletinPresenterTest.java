/*
 * Runs the news presenter against a stub server and records what it pushes into a view whose
 * callbacks only store their arguments in the test's fields. The presenter is built with that view
 * and the value 5, which also keys the stub answer. It is started and then moved to page 2. The
 * assertions read the stored fields back through the imported await, whose return value they
 * check. One test follows the more-pages flag as the page changes under a fixed total; the other
 * follows an error code through to onLoadError.
 */
package cn.telvobex.feep.news;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.network.RequestError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.StubServer;

/** The news list pages: more pages while the count says so, each page asked by its number. */
@RunWith(RobolectricTestRunner.class)
public class NewsBulletinPresenterTest {
    private StubServer server;
    private List<FEListItem> shown;
    /**
     * Boxed so that null can mean the view has had no answer yet; JUnit makes a new instance for
     * each test, so every test starts at null.
     */
    private Boolean more;
    private RequestError error;

    /**
     * Only stores what the presenter delivers; showLoading is ignored because no test checks it.
     */
    private final NewsBulletinView view = new NewsBulletinView() {
        @Override
        public void showListData(List<FEListItem> news, boolean hasMore) {
            shown = news;
            more = hasMore;
        }

        @Override
        public void onLoadError(RequestError e) {
            error = e;
        }

        @Override
        public void showLoading() {
        }
    };

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesFollowTheCount() {
        // The answer holds one row while totalNums says 20, so the first page must report more
        // rows to come.
        server.put("ListRequest", "5", "{\"errorCode\":\"0\",\"totalNums\":\"20\",\"table\":{\"tableRows\":["
                + NewsBulletinActivityTest.row("a", "Park opens", "Admin", "2019-03-01") + "]}}");
        NewsBulletinPresenter presenter = new NewsBulletinPresenter(view, 5);
        presenter.start();
        assertTrue(await(() -> more));
        assertEquals("Park opens", shown.get(0).getTitle());

        // Cleared so that the value read next can only come from the page 2 answer, not the true
        // left behind by page 1.
        more = null;
        presenter.setPage(2);
        // The stub answer does not change: one row and a total of 20 both times. Page 1 gives true
        // and page 2 gives false, so the flag depends on the page number set here compared with
        // the total, not on how many rows come back.
        assertFalse(await(() -> more));
        // The page number goes to the server as the string "2" in the page field.
        assertEquals("2", server.lastRequest("ListRequest", "5").field("page"));
    }

    @Test
    public void failedPageIsReported() {
        server.put("ListRequest", "5", "{\"errorCode\":\"-1\",\"errorMessage\":\"busy\"}");
        new NewsBulletinPresenter(view, 5).start();
        assertEquals("busy", await(() -> error).getErrorMessage());
    }
}
