/*
 * Draws dividers between the rows of a vertically laid-out RecyclerView by fixing
 * DividerItemDecoration's orientation to VERTICAL.
 */
package cn.renvetia.support.view;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * A vertical list's row divider.
 */
public class VerticalDividerItemDecoration extends DividerItemDecoration {

    public VerticalDividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
