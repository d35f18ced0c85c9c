package cn.renvetia.support.view.fancychart;

import android.graphics.Color;

/**
 * Colours and sizes of a {@link FancyChart}: background, axes, axis labels, mark titles, points.
 */
public class ChartStyle {
    int backgroundColor = Color.WHITE;
    int axisColor = Color.GRAY;
    int xLabelColor = Color.GRAY;
    int yLabelColor = Color.GRAY;
    int labelTextSize = 24;
    int labelMargin = 20;
    int titleTextColor = Color.DKGRAY;
    int titleTextSize = 24;
    int pointRadius = 6;
    int yAxisLabelCount = 5;

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setAxisColor(int color) {
        axisColor = color;
    }

    public void setXLabelColor(int color) {
        xLabelColor = color;
    }

    public void setYLabelColor(int color) {
        yLabelColor = color;
    }

    public void setLabelTextSize(int size) {
        labelTextSize = size;
    }

    /** Space between the axes and their labels. */
    public void setLabelMargin(int margin) {
        labelMargin = margin;
    }

    /** Colour of the titles written above the marks. */
    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(int size) {
        titleTextSize = size;
    }

    public void setPointRadius(int radius) {
        pointRadius = radius;
    }

    /** Number of y labels drawn when the data brings none of its own. */
    public void setYAxisLabelCount(int count) {
        yAxisLabelCount = count;
    }
}
