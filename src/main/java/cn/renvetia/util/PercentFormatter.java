/*
 * Turns a ratio into a percent string in the default locale's number format. It multiplies by 100,
 * rounds half up to the given digits, and adds "+" only for values above zero.
 */
package cn.renvetia.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PercentFormatter {
    /**
     * 将比例格式化为百分比，正数前加"+"
     * @param percent 比例值
     * @param maximumFractionDigits 最多保留的小数位数
     */
    public static String formatPercent(double percent, int maximumFractionDigits) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        df.setMaximumFractionDigits(maximumFractionDigits);
        df.setRoundingMode(RoundingMode.HALF_UP);
        double per = percent * 100;
        String pef;
        // Example: 0.5 with 0 digits gives "+50%", while 0 gives "0%" and -0.25 gives "-25%".
        if(percent>0){
            pef= "+"+ df.format(per) + "%";
        }else{
            pef= df.format(per) + "%";
        }
        return pef;
    }
}
