/*
 * Feeds MyLineChart three month amounts and labels, checks the x-axis label for index 1, and lays
 * the chart out at 600x400. It then draws it into a bitmap under native graphics and scans every
 * pixel for the exact line colour. The leftmost and rightmost such pixels bound the line, and the
 * topmost marks its peak. The test expects the peak about halfway along, where the largest amount
 * sits.
 */
package cn.renvetia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * The receivable screen's line chart (MyLineChart fed month amounts as the screen builds them)
 * draws its line through the entries: highest where the amount is highest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyLineChartTest {

    @Test
    public void lineRisesToTheLargestMonthAndTheLabelsAreTheMonths() {
        MyLineChart chart = new MyLineChart(RuntimeEnvironment.getApplication());
        List<Entry> amounts = Arrays.asList(new Entry(0, 10f), new Entry(1, 30f), new Entry(2, 20f));
        // The last two arguments are passed empty; only the entries and month labels matter here.
        chart.setChartData(amounts, Arrays.asList("1月", "2月", "3月"), "", "");
        // getFormattedLabel(1f) gives the label for x = 1, the second month.
        assertEquals("2月", chart.getXAxis().getFormattedLabel(1f));

        // Exact measure and layout at 600x400 match the bitmap size, so pixel coordinates are
        // chart coordinates.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // Only pixels exactly equal to this colour count. Anti-aliased edges are ignored, which
        // still leaves the line's core.
        int lineColor = Color.parseColor("#10AA9A");
        // topY starts at Integer.MAX_VALUE, so the first line pixel found becomes the peak
        // candidate. A smaller y means higher on screen.
        int topX = -1, topY = Integer.MAX_VALUE, minX = Integer.MAX_VALUE, maxX = -1;
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 400; y++) {
                if (bitmap.getPixel(x, y) != lineColor) continue;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                // Strict < keeps the leftmost x among pixels on the topmost row.
                if (y < topY) {
                    topY = y;
                    topX = x;
                }
            }
        }
        assertTrue("the line is drawn", maxX > minX);
        // The peak (30, the second of three months) sits near the middle of the line.
        assertEquals(0.5, (topX - minX) / (double) (maxX - minX), 0.1);
    }
}
