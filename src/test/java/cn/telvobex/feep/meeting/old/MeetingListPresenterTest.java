/*
 * Drives MeetingListPresenter against a stubbed list request and records, as strings in events,
 * what it reports to a ListDataView. Each call is asynchronous, so the tests wait for the event
 * count to grow before asserting anything. The first test checks that paging stops at the stated
 * total and that the search keyword is kept. The second checks that a refused page is requested
 * again rather than skipped.
 */
package cn.telvobex.feep.meeting.old;

import static cn.renvetia.function.ScreenProbe.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.renvetia.function.ScreenProbe;
import cn.telvobex.feep.core.base.component.ListDataView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The meeting notices page 20 at a time; a failed page is asked again; the keyword stays. */
@RunWith(RobolectricTestRunner.class)
public class MeetingListPresenterTest {
    private StubServer server;
    /**
     * One entry per view callback, in arrival order, such as "refresh 1" after the first page;
     * awaitEvents counts these.
     */
    private final List<String> events = new ArrayList<>();
    private final ListDataView<MeetingListItemBean> view = new ListDataView<MeetingListItemBean>() {
        @Override public void refreshListData(List<MeetingListItemBean> data) { events.add("refresh " + data.size()); }
        @Override public void refreshListFail() { events.add("refresh failed"); }
        @Override public void loadMoreListData(List<MeetingListItemBean> data) { events.add("more " + data.size()); }
        @Override public void loadMoreListFail() { events.add("more failed"); }
    };

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A successful reply whose totalNums is the given total but which holds a single row, whatever
     * page is asked for.
     */
    private String page(int total) {
        return "{\"errorCode\":\"0\",\"totalNums\":\"" + total + "\",\"table\":{\"tableRows\":[[{\"name\":\"id\",\"value\":\"1\"},{\"name\":\"status\",\"value\":\"0\"}]]}}";
    }

    private void awaitEvents(int count) {
        // await polls until the supplier returns something other than null, so null means the
        // events have not arrived yet.
        await(() -> events.size() >= count ? Boolean.TRUE : null);
    }

    @Test
    public void pagesUntilTheTotalIsReached() {
        // With a total of 45 and 20 notices per page, pages 1 and 2 cover 20 and 40, and page 3
        // covers the rest, so hasMoreData turns false only after the third page.
        server.put("ListRequest", "7", page(45));
        MeetingListPresenter presenter = new MeetingListPresenter(view);
        presenter.refreshListData("budget");
        awaitEvents(1);
        assertTrue(presenter.hasMoreData());
        presenter.loadMoreData();
        awaitEvents(2);
        presenter.loadMoreData();
        awaitEvents(3);
        assertFalse(presenter.hasMoreData());
        assertEquals("3", server.lastRequest("ListRequest", "7").field("page"));
        // The keyword given to the first refresh is still sent with the later pages.
        assertEquals("budget", server.lastRequest("ListRequest", "7").field("searchKey"));
    }

    @Test
    public void aRefusedPageIsAskedAgain() {
        server.put("ListRequest", "7", page(45));
        MeetingListPresenter presenter = new MeetingListPresenter(view);
        presenter.refreshListData();
        awaitEvents(1);
        // From here on the reply carries a non-zero errorCode, so the next page is refused.
        server.put("ListRequest", "7", "{\"errorCode\":\"1\"}");
        presenter.loadMoreData();
        awaitEvents(2);
        assertEquals("more failed", events.get(1));
        server.put("ListRequest", "7", page(45));
        presenter.loadMoreData();
        awaitEvents(3);
        // The retry asks for page 2 again, because the refused page did not move the page counter
        // on.
        assertEquals("2", server.lastRequest("ListRequest", "7").field("page"));
    }
}
