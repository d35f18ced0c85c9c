package cn.renvetia.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A cockpit dashboard tab heading (the dashboard draws its bars in lists).
 */
public class VerticalHistogramView extends View {

    public VerticalHistogramView(Context context) {
        super(context);
    }

    public VerticalHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
