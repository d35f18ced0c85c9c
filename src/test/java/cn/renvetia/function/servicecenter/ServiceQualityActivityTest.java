/*
 * Checks the service quality screen with three canned levels, one of which has no tickets. All
 * three levels must be listed, in the order received, but the pie chart must draw only the two
 * levels with tickets, and its centre text must start with the overall total.
 */
package cn.renvetia.function.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import cn.renvetia.function.restaurant.SignedInServerTest;
import cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse;

import com.github.mikephil.charting.charts.PieChart;
import com.renvetia.yq_parks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Service quality: the levels are listed and drawn as slices, a level with no tickets gets none. */
@RunWith(RobolectricTestRunner.class)
public class ServiceQualityActivityTest extends SignedInServerTest {

    @Test
    public void listsTheLevelsAndDrawsTheNonEmptyOnes() {
        // Totals are 6, 0 and 3 out of 9; the level with 0 is the one expected to get no slice.
        server.put("ServiceRequest", "getServiceQualityDatas", "{\"errorCode\":\"0\",\"detail\":{\"totals\":\"9\",\"levelList\":["
                + "{\"level\":\"很满意\",\"totals\":\"6\",\"percent\":\"66%\"},{\"level\":\"一般般\",\"totals\":\"0\",\"percent\":\"0%\"},"
                + "{\"level\":\"不满意\",\"totals\":\"3\",\"percent\":\"33%\"}]}}");
        ServiceQualityActivity activity = Robolectric.buildActivity(ServiceQualityActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.data_list);
        // The list is filled asynchronously, so the test polls until the adapter holds all three
        // levels.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("不满意", ((ServiceQualityResponse.DetailBean.LevelListBean) list.getAdapter().getItem(2)).getLevel());
        PieChart chart = activity.findViewById(R.id.chart);
        // Two entries: 很满意 and 不满意, while 一般般 with 0 tickets has none.
        assertEquals(2, chart.getData().getEntryCount());
        // The centre text starts with the overall total 9 followed by a line break.
        assertTrue(chart.getCenterText().toString().startsWith("9\n"));
    }
}
