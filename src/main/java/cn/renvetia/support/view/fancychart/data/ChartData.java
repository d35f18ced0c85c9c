/*
 * Collects the data for one chart: two tick lists, a list of marks, and a colour with a
 * translucent copy, both parsed from one hex string. Ticks added one at a time are re-sorted on
 * each add, so the min and max getters can read the first and last entries. buildTicksD and
 * buildTicksE instead derive ticks from the largest mark coordinate, so marks must be added before
 * either is called.
 */
package cn.renvetia.support.view.fancychart.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartData {
	private List<ChartPoint> ticksE;// 纵坐标标签
	private List<ChartPoint> ticksD;// 横坐标标签
	private List<ChartMark> marks;// 数据点
	private int primaryColor;
	private int translucentColor;

	public ChartData(String primaryColorStr) {
		ticksE = new ArrayList<>();
		ticksD = new ArrayList<>();
		marks = new ArrayList<>();
		this.primaryColor = Color.parseColor(primaryColorStr);
		// Prefixes alpha 33 to the hex digits, so "#FF0000" becomes "#33FF0000"; an input that
		// already has eight hex digits yields ten, and Color.parseColor throws
		// IllegalArgumentException.
		translucentColor = Color.parseColor("#33" + primaryColorStr.replace("#", ""));// 半透明颜色
	}

	public void addTickD(double value, String label) {
		ticksD.add(new ChartPoint(value, label));
		// Sorting after each insert keeps ticksD ascending, which getMinD and getMaxD rely on; a
		// duplicate value is kept as a second tick.
		Collections.sort(ticksD);
	}

	public void addTickE(double value, String label) {
		ticksE.add(new ChartPoint(value, label));
		Collections.sort(ticksE);
	}

	public int getTranslucentColor() {
		return translucentColor;
	}

	public int getPrimaryColor() {
		return primaryColor;
	}

	public double getMaxD() {
		// With no ticks the range collapses to 0 instead of failing on an empty list.
		if (ticksD.size() == 0)
			return 0;

		return ticksD.get(ticksD.size() - 1).value;
	}

	public double getMaxE() {
		if (ticksE.size() == 0)
			return 0;

		return ticksE.get(ticksE.size() - 1).value;
	}

	public double getMinD() {
		if (ticksD.size() == 0)
			return 0;

		return ticksD.get(0).value;
	}

	public double getMinE() {
		if (ticksE.size() == 0)
			return 0;

		return ticksE.get(0).value;
	}

	public List<ChartMark> getMarks() {
		return marks;
	}

	public List<ChartPoint> getTicksD() {
		return ticksD;
	}

	public List<ChartPoint> getTicksE() {
		return ticksE;
	}

	public ChartData addMark(int xValue, int yValue, String title, String content) {
		ChartMark mark = new ChartMark(xValue, yValue);
		mark.title = title;
		mark.content = content;
		marks.add(mark);
		return this;
	}

	// 创建纵坐标标签
	public void buildTicksE() {
		// 现在是创建 10个点
		double max = 0;
		for (ChartMark mark : marks) {
			if(Double.compare(mark.yValue, max) > 0) max = mark.yValue;
		}
		// Ten equal steps from 0 that stop below max. With a largest yValue of 50, step is 5 and
		// ticks 0, 5, ..., 45 are appended, with max itself excluded. With no marks, or none above
		// 0, max stays 0 and no tick is added.
		double step = max / 10;
		for (double i = 0; Double.compare(i, max) < 0; i += step) {
			String point = Integer.toString((int) i);
			if (Double.compare(i, 0.0) < 0) {
				point = String.format("%.3f", i);
			}
			ticksE.add(new ChartPoint(i, point));
		}
	}

	public ChartData addMark(int xValue, int yValue) {
		addMark(xValue, yValue, null, null);
		return this;
	}

	// 创建横坐标标签
	public void buildTicksD() {
		// 现在是创建 10个点
		double max = 0;
		for (ChartMark mark : marks) {
			if (Double.compare(mark.xValue, max) > 0)
				max = mark.xValue;
		}
		// Same stepping as buildTicksE, driven by the largest xValue.
		double step = max / 10;
		for (double i = 0; Double.compare(i, max) < 0; i += step) {
			String point = Integer.toString((int) i);
			if (Double.compare(i, 0.0) < 0) {
				point = String.format("%.3f", i);
			}
			ticksD.add(new ChartPoint(i, point));
		}
	}
}
