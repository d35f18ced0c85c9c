/*
 * Rounds the largest value of an array up on its leading digit to get a round scale unit, with 1
 * and 10 as the floors for small values.
 */
package app.util;

import java.text.DecimalFormat;
import java.util.Arrays;

public class MathUtils {

    static {
        new DecimalFormat("0.##");
    }

    /**
     * 根据最大值获取合适的倍数
     */
    public static long getScaleUnit(double[] arr) {
        // Sorts the caller's array in place to find the maximum. An empty array throws at
        // arr.length - 1.
        Arrays.sort(arr);
        double max = arr[arr.length - 1];
        if (max < 1) {//返回最小基数倍
            return 1;
        }
        if (max < 10) {
            return 10;
        }

        // Example: max 47 divides once to 4.7 with i=1, giving ceil(4.7)*10 = 50. Max 101 divides
        // twice to 1.01, giving 2*100 = 200.
        int i = 0;
        while (max > 10) {
            max = max / 10;
            i++;
        }
        return (long) (Math.ceil(max) * Math.pow(10, i));
    }
}
