/*
 * Abstract base binding whose only view field comes from the subclass constructor;
 * YqwyReceivableHistogramBindingImpl maps the root into slot 0 and passes it here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.renvetia.support.view.HistogramHorizontalView;

/**
 * Only exposes the HistogramHorizontalView. It has no bindable variable.
 */
public abstract class YqwyReceivableHistogramBinding extends ViewDataBinding {
    @NonNull
    public final HistogramHorizontalView histogramView;

    /**
     * The histogram view is taken by position, after the three values handed on to
     * ViewDataBinding.
     */
    protected YqwyReceivableHistogramBinding(Object _bindingComponent, View _root, int _localFieldCount, HistogramHorizontalView histogramView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.histogramView = histogramView;
    }
}
