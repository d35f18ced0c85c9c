/*
 * Grid layout manager whose vertical scrolling can be switched off by a flag. While the flag is
 * false, it reports that it cannot scroll vertically.
 */
package cn.telvobex.feep.pay.payutil;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class MyGridLayoutManager extends GridLayoutManager {
    private boolean verticalScrollEnabled = true;

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so a horizontal grid still never scrolls vertically. The flag
        // starts true, so by default this behaves like the base grid.
        return verticalScrollEnabled && super.canScrollVertically();
    }
}
