/*
 * Axis tick pairing a position with its label; ordering compares only the value, so sorting a tick
 * list arranges it ascending.
 */
package cn.renvetia.support.view.fancychart.data;

public class ChartPoint implements Comparable<ChartPoint> {
	public double value;
	public String label;

	public ChartPoint(double value, String label) {
		this.value = value;
		this.label = label;
	}

	@Override
	public int compareTo(ChartPoint other) {
		return Double.compare(this.value, other.value);
	}
}
