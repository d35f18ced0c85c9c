/*
 * Builds the incubator growth screen against replies for getGrowthAnalysisDatas and covers three
 * cases: normal rows, a decimal and a blank total, and an empty list. Each test registers its
 * reply before the activity is built, so the request sent during setup already finds it.
 */
package cn.renvetia.function.hatch;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvetia.yq_parks.R;

import cn.renvetia.function.industry.IndustryServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Incubator statistics: the growth analysis rows from the server; an empty reply shows the empty tip. */
@RunWith(RobolectricTestRunner.class)
public class HatchGrowthActivityTest extends IndustryServerTest {

    @Test
    public void showsTheGrowthRows() {
        server.put("ZhyqHatchManageResponse", "getGrowthAnalysisDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"name\":\"2023\",\"totals\":\"12\",\"graduate\":\"3\",\"out\":\"1\",\"speedup\":\"2\"},"
                + "{\"name\":\"2024\",\"totals\":\"20\",\"graduate\":\"5\",\"out\":\"2\",\"speedup\":\"4\"}]}");
        HatchGrowthActivity activity = Robolectric.buildActivity(HatchGrowthActivity.class).setup().get();
        await(() -> texts(activity).contains("2024"));
        assertTrue(texts(activity).toString(), texts(activity).contains("2023"));
        // 20 is the totals value of the second row.
        assertTrue(texts(activity).toString(), texts(activity).contains("20"));
    }

    @Test
    public void decimalAndBlankTotalsAreDrawn() {
        server.put("ZhyqHatchManageResponse", "getGrowthAnalysisDatas", "{\"errorCode\":\"0\",\"list\":["
                + "{\"name\":\"2023\",\"totals\":\"12.5\",\"graduate\":\"3\",\"out\":\"1\",\"speedup\":\"2\"},"
                + "{\"name\":\"2024\",\"totals\":\"\",\"graduate\":\"5\",\"out\":\"2\",\"speedup\":\"4\"}]}");
        HatchGrowthActivity activity = Robolectric.buildActivity(HatchGrowthActivity.class).setup().get();
        // The bars are read from the chart's RecyclerView, so the texts checked come only from the
        // chart rows.
        RecyclerView bars = activity.findViewById(R.id.char_recycler_view);
        // Two laid-out children mean both rows were drawn, the one with the blank total included.
        await(() -> bars.getChildCount() == 2);
        // The decimal total must be drawn exactly as the reply wrote it, 12.5.
        assertTrue(texts(bars).toString(), texts(bars).contains("12.5"));
    }

    @Test
    public void anEmptyReplyShowsTheEmptyTip() {
        server.put("ZhyqHatchManageResponse", "getGrowthAnalysisDatas", "{\"errorCode\":\"0\",\"list\":[]}");
        HatchGrowthActivity activity = Robolectric.buildActivity(HatchGrowthActivity.class).setup().get();
        // An empty list must show the tip and hide the data list; the wait covers the reply
        // arriving after setup.
        await(() -> activity.findViewById(R.id.empty_tip).getVisibility() == View.VISIBLE);
        assertTrue(activity.findViewById(R.id.empty_tip).getVisibility() == View.VISIBLE);
        assertTrue(activity.findViewById(R.id.data_list).getVisibility() == View.GONE);
    }
}
