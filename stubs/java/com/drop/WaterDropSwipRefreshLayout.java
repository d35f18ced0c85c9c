package com.drop;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/** Stand-in for the WaterDrop refresh module (source module, not published): a pull-to-refresh layout. */
public class WaterDropSwipRefreshLayout extends SwipeRefreshLayout {

    public WaterDropSwipRefreshLayout(Context context) {
        super(context);
    }

    public WaterDropSwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
