package cn.renvetia.support.view;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * A vertical list's row divider.
 */
public class DividerItemDecoration2 extends DividerItemDecoration {

    public DividerItemDecoration2(Context context) {
        super(context, VERTICAL);
    }
}
