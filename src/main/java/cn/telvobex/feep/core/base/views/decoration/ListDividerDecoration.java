package cn.telvobex.feep.core.base.views.decoration;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Divider between the rows of a list, drawn with the drawable given through setDrawable.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
