/*
 * Abstract base for the histogram item binding. A subclass constructor maps the layout's views and
 * passes them in, and this class stores them as public final fields for callers to fill.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.support.view.histogram.HistogramView;

/**
 * Histogram chart binding holding the chart view, its container and two text views, all assigned
 * once here.
 */
public abstract class VerticalHistogramItemBinding extends ViewDataBinding {

    @NonNull
    public final HistogramView histogram;

    @NonNull
    public final LinearLayout chartContainer;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * Argument order matters: the implementation passes the root layout as chartContainer, and the
     * views at slots 3 and 1 as textView1 and textView2.
     */
    protected VerticalHistogramItemBinding(Object bindingComponent, View root, int localFieldCount
            , HistogramView histogram
            , LinearLayout chartContainer
            , TextView textView1
            , TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.histogram = histogram;
        this.chartContainer = chartContainer;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

}
