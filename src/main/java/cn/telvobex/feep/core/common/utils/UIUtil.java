/*
 * Narrows the selection indicator of a TabLayout by resizing or spacing its tab views. Both
 * methods post their work so it runs after the tabs have been laid out and have widths. Both
 * assume the layout's first child is the strip holding the tabs, with LinearLayout parameters.
 */
package cn.telvobex.feep.core.common.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View tweaks.
 */
public class UIUtil {

    /**
     * Shrinks each tab of the layout to its text, so the indicator is as wide as the title.
     */
    public static void fixTabLayoutIndicatorWidth(TabLayout tabLayout) {
        tabLayout.post(() -> {
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                ViewGroup tab = (ViewGroup) strip.getChildAt(i);
                int textWidth = 0;
                for (int j = 0; j < tab.getChildCount(); j++) {
                    View child = tab.getChildAt(j);
                    if (child instanceof TextView) {
                        // Measuring with 0, 0 is UNSPECIFIED on both sides, giving the text's
                        // natural width whatever bounds it has now.
                        child.measure(0, 0);
                        // If a tab holds several TextViews, the last one's width is used.
                        textWidth = child.getMeasuredWidth();
                    }
                }
                // Tabs with no text, or text measuring 0, keep their layout.
                if (textWidth == 0) {
                    continue;
                }
                // The leftover space is split evenly, e.g. a 200px tab with 80px text gets 60px on
                // each side, so the text stays where it was.
                int margin = Math.max(0, (tab.getWidth() - textWidth) / 2);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.width = textWidth;
                // Weight 0 stops the strip from stretching the tab back to its share.
                params.weight = 0;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tab.setLayoutParams(params);
            }
        });
    }

    /**
     * Keeps the given margin (dp) on each side of every tab, so the indicator is that much
     * narrower than the tab.
     */
    public static void fixTabLayoutIndicatorWidth(TabLayout tabLayout, int marginDp) {
        tabLayout.post(() -> {
            // dp to px, truncated, e.g. 10dp at density 2.75 gives 27px.
            int margin = (int) (marginDp * tabLayout.getResources().getDisplayMetrics().density);
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
                tab.setLayoutParams(params);
            }
        });
    }
}
