/*
 * Mutable chart data point with integer coordinates, title and content text that default to empty,
 * and public label-size and highlight fields for callers to fill.
 */
package cn.renvetia.support.view.fancychart.data;

public class ChartMark  {
    public int xValue;
    public int yValue;
    public String title = "";
    public String content = "";

    public int labelWidth;
    public int labelHeight;
    public boolean highlighted;

    public ChartMark(int xValue, int yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public String toString() {
        return xValue + ", " + yValue;
    }
}
