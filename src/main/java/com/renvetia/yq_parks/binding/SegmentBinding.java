package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import cn.renvetia.support.view.SegmentView;

/**
 * Declares a binding for a layout holding a segment control and exposes that control through one
 * field.
 */
public abstract class SegmentBinding extends ViewDataBinding {

    @NonNull
    public final SegmentView segmentView;

    protected SegmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout renderBox, SegmentView segmentView) {
        super(bindingComponent, root, localFieldCount);
        this.segmentView = segmentView;
    }
}
