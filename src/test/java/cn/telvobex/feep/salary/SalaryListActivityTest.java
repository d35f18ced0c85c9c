/*
 * Starts a stub server for each test, opens the salary list or one month's detail and waits for
 * formatted texts. Money is shown with grouping and two decimals: 5200 becomes 5,200.00, 5300.5
 * becomes 5,300.50 and 120 becomes 120.00. The Days value in other stays 21.5.
 */
package cn.telvobex.feep.salary;

import static cn.renvetia.function.ScreenProbe.await;
import static cn.renvetia.function.ScreenProbe.awaitText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import cn.renvetia.function.ScreenProbe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The salary months are listed by year, and a month's slip shows its lines. */
@RunWith(RobolectricTestRunner.class)
public class SalaryListActivityTest {
    static final String NS = "SalaryRequest";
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
    public void monthsOfTheYearAreListed() {
        // Each month is a one-key object mapping yyyy-MM to the amount; both months fall in 2019,
        // which is the year heading the test expects.
        server.put(NS, "queryMonthLists", "{\"errorCode\":\"0\",\"months\":[{\"2019-03\":\"5200\"},{\"2019-04\":\"5300.5\"}]}");
        View root = Robolectric.setupActivity(SalaryListActivity.class).getWindow().getDecorView();

        awaitText(root, "2019");
        awaitText(root, "5,200.00");
        awaitText(root, "5,300.50");
    }

    @Test
    public void slipOfAMonthShowsItsLines() {
        server.put(NS, "querySalaryDetail", "{\"errorCode\":\"0\",\"add\":[{\"Base\":\"5000\"}],"
                + "\"subtract\":[{\"Tax\":\"120\"}],\"other\":[{\"Days\":\"21.5\"}]}");
        // The month reaches the detail screen through EXTRA_REQUEST_MONTH and has to come back as
        // the yearMonth field of the request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalaryDetailActivity.class)
                .putExtra(BaseSalaryActivity.EXTRA_REQUEST_MONTH, "2019-03");
        View root = Robolectric.buildActivity(SalaryDetailActivity.class, intent).setup().get().getWindow().getDecorView();

        awaitText(root, "5,000.00");
        awaitText(root, "120.00");
        // The value from the other section is shown as it was given, not formatted as money.
        awaitText(root, "21.5");
        assertEquals("2019-03", await(() -> server.lastRequest(NS, "querySalaryDetail")).field("yearMonth"));
    }
}
