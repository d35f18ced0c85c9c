/*
 * Starts a stub server before each test and stops it afterwards. The test resolves the report
 * route through FRouter, checks that it points at ReportListActivity and starts that activity with
 * query_type 1. The canned reply lists two reports; the test waits for both titles and then reads
 * the queryType field of the last captured ReportListRequest.
 */
package cn.telvobex.feep.report;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;
import cn.squirtlez.frouter.FRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The report route opens the report list with the given query type and lists the reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenProbe.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportsOfTheQueryTypeAreListed() {
        // The second report has no sendUser, so the list has to show an entry in which that field
        // is absent.
        server.put("ReportListRequest", "", "{\"errorCode\":\"0\",\"totalNums\":\"2\",\"reportList\":["
                + "{\"id\":\"r1\",\"title\":\"Monthly output\",\"sendUser\":\"Zhao\"},{\"id\":\"r2\",\"title\":\"Energy use\"}]}");
        Class<?> target = FRouter.getRouteClasss("/report/list/activity");
        assertEquals(ReportListActivity.class, target);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), target).putExtra("query_type", "1");
        View root = Robolectric.buildActivity(ReportListActivity.class, intent).setup().get().getWindow().getDecorView();

        awaitText(root, "Monthly output");
        awaitText(root, "Energy use");
        // The intent extra query_type with value 1 has to reach the request as the queryType
        // field.
        assertEquals("1", await(() -> server.lastRequest("ReportListRequest", null)).field("queryType"));
    }
}
