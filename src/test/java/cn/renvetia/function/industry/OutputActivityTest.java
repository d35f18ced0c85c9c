/*
 * Builds OutputActivity with IndustryServerTest's server answering getParkinfoAndOutputDatas with
 * two output rows. It runs the main looper until the second row's name shows, then checks that
 * both names are visible and that the request's year field holds the current calendar year.
 */
package cn.renvetia.function.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Park output: this year's output rows from the server, asked for the current year. */
@RunWith(RobolectricTestRunner.class)
public class OutputActivityTest extends IndustryServerTest {

    @Test
    public void showsTheOutputRowsOfThisYear() {
        server.put("ZhyqIndustryManageResponse", "getParkinfoAndOutputDatas", "{\"errorCode\":\"0\",\"detail\":{\"total\":120,"
                + "\"chartsList\":[{\"name\":\"软件\",\"total\":80},{\"name\":\"制造\",\"total\":40}],"
                + "\"datasList\":[{\"name\":\"软件\",\"output\":\"80\",\"preTb\":\"5%\"},{\"name\":\"制造\",\"output\":\"40\",\"preTb\":\"-2%\"}]}}");
        OutputActivity activity = Robolectric.buildActivity(OutputActivity.class).setup().get();
        // Both rows arrive in one reply, so the wait only polls for the second row's name.
        await(() -> texts(activity).contains("制造"));
        // Passing the visible texts as the message prints them all if the assertion fails.
        assertTrue(texts(activity).toString(), texts(activity).contains("软件"));
        assertTrue(texts(activity).toString(), texts(activity).contains("制造"));
        assertEquals("" + Calendar.getInstance().get(Calendar.YEAR),
                server.lastRequest("ZhyqIndustryManageResponse", "getParkinfoAndOutputDatas").field("year"));
    }
}
