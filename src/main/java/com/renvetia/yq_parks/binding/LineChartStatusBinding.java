/*
 * Abstract data-binding base for a screen that combines a line chart, a recycler view, an icon and
 * a status view, with one bound String message set through the abstract setMessage. The
 * constructor keeps those four views as final fields for callers to configure.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.view.MyLineChart;

public abstract class LineChartStatusBinding extends ViewDataBinding {
    protected LineChartStatusBinding(Object bindingComponent, View root, int localFieldCount, MyLineChart chart
            , RecyclerView recyclerView, ImageView iconImage, RelativeLayout headerLayout, RelativeLayout footerLayout
            , StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.statusView = statusView;
    }
    /**
     * Subclasses store the text in message and rebind; the annotation permits null.
     */
    public abstract void setMessage(@Nullable String message);
    @NonNull
    public final MyLineChart chart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final StatusView statusView;
    @Bindable
    protected String message;
}
