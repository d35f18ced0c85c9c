package cn.renvetia.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Vertical bars for a few values, each labelled below.
 */
public class VerticalHistogramView extends View {

    public VerticalHistogramView(Context context) {
        super(context);
    }

    public VerticalHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
