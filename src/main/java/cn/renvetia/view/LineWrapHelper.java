/*
 * Wraps label strings into newline-separated chunks and records how many lines each one needed, so
 * a caller can size an axis through getMaxLines. splitLines resets the recorded counts, then wraps
 * every label at width 4 through wrapText, which adds to the shared list.
 */
package cn.renvetia.view;

import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineWrapHelper {
    private int maxLines = 0;
    private List<Integer> lineCounts;

    public String[] splitLines(List<String> labels) {
        List<String> data = new ArrayList<>();
        lineCounts = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            data.add(wrapText(labels.get(i), 4));
        }
        String[] resultData = new String[data.size()];
        data.toArray(resultData);
        return resultData;
    }

    /**
     * 每 length 个字符插入一个换行
     */
    public String wrapText(String text, int length) {
        // This is ceiling division: 10 characters at width 4 give 3 lines, "abcd\nefgh\nij". An
        // empty string gives 0 lines and returns an empty string.
        int linesNeeded = 0;
        if (text.length() % length == 0) {
            linesNeeded = text.length() / length;
        } else {
            linesNeeded = (text.length() / length) + 1;
        }
        maxLines = linesNeeded + 1;
        if (lineCounts == null) {
            lineCounts = new ArrayList<>();
        }
        lineCounts.add(linesNeeded);

        String des = "";
        String temp = text;

        for (int i = 0; i < linesNeeded - 1; i++) {
            des += temp.substring(0, length) + "\n";
            temp = temp.substring(length);
        }
        des += temp.substring(0);
        return des;
    }

    public int getMaxLines() {
        // Returns the largest recorded count. With no counts recorded, it falls back to maxLines,
        // which is one more than the latest call's count.
        if (CommonUtil.nonEmptyList(lineCounts)) {
            return Collections.max(lineCounts);
        } else {
            return maxLines;
        }
    }
}
