/*
 * Stateless helpers that compute usage between two meter readings and format meter type labels,
 * units and times for display.
 */
package cn.renvetia.function.yqwy.record.module;

import android.text.TextUtils;

public class MeterDataUtil {

    /**
     * Usage is (after - before) * rate * (1 + readWaste), with an empty rate or readWaste counted
     * as 0, so an empty rate gives 0. When meterMax is set and after < before, meterMax is added
     * to the difference. For example, max 10000, before 9990, after 10, rate 1 and waste 0.02 give
     * (10000 + 10 - 9990) * 1.02 = 20.4. Without meterMax, a lower reading yields a negative
     * result. Non-numeric strings make Double.parseDouble throw.
     */
    public static Double getMeterReadBetwwen(double before, double after, Meter meter) {
        double rate = 0.0;
        if(!TextUtils.isEmpty(meter.getRate())) {
            rate = Double.parseDouble(meter.getRate());
        }
        double systemErrorRate = 0.0;
        if(!TextUtils.isEmpty(meter.getReadWaste())) {
            systemErrorRate = Double.parseDouble(meter.getReadWaste());
        }
        if(!TextUtils.isEmpty(meter.getMeterMax())) {
            if(after < before) {
                // 需要考虑溢出后归0的情况
                double value = Double.parseDouble(meter.getMeterMax());
                return (value + after - before) * rate * (1 + systemErrorRate);
            } else {
                return (after - before) * rate * (1 + systemErrorRate);
            }
        } else {
            return (after - before) * rate * (1 + systemErrorRate);
        }
    }

    public static String getMeterTime(String originMonth) {
        if(TextUtils.isEmpty(originMonth)) {
            return "时间暂无";
        }
        // Strings of 10 characters or fewer are returned unchanged; longer ones keep their first
        // 10, so a yyyy-MM-dd HH:mm:ss value becomes yyyy-MM-dd.
        if(originMonth.length() < 11) {
            return originMonth;
        }
        return new StringBuilder(originMonth).substring(0, 10);
    }

    /**
     * Unlike MainForm.getMeterType, an unknown code gives an empty string rather than the code
     * itself.
     */
    public static String getMeterType(String meterType) {
        if(TextUtils.equals(meterType, "1")) {
            return "水表";
        } else if(TextUtils.equals(meterType, "2")) {
            return "电表";
        } else if(TextUtils.equals(meterType, "3")){
            return "尖峰平谷表";
        }
        return "";
    }

    /**
     * Only code 1 gives m³; every other value, null included, gives kwh.
     */
    public static String getUnit(String meterType) {
        if(TextUtils.equals(meterType, "1")) {
            return "m³";
        }
        return "kwh";
    }
}
