/*
 * Pairs each page's start with its end through a static map of start times keyed by page name, and
 * logs the elapsed milliseconds when the page ends.
 */
package lib.common.base.stats.page;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import cn.telvobex.feep.core.common.FELog;

/**
 * Page-view statistics: a page's start and end are logged with the time spent on it.
 */
public class PageStatistics {

    /**
     * Guarded by the class lock, since both methods are static synchronized.
     */
    private static final Map<String, Long> sStarts = new HashMap<>();

    public static synchronized void onPageStart(Context context, String page) {
        // A repeated start for the same page overwrites the earlier time.
        sStarts.put(page, SystemClock.elapsedRealtime());
        FELog.i("PageStatistics", "start " + page);
    }

    public static synchronized void onPageEnd(Context context, String page) {
        // Removing the entry means a second end for the same page, or an end with no start, logs 0
        // ms.
        Long start = sStarts.remove(page);
        long millis = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        FELog.i("PageStatistics", "end " + page + " after " + millis + " ms");
    }
}
