/*
 * Binding for a layout whose only view, the root, is a horizontal histogram. No variables are
 * bound, so executeBindings just clears the flag that invalidateAll sets, and hasPendingBindings
 * is true only in between.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.renvetia.support.view.HistogramHorizontalView;

public class YqwyReceivableHistogramBindingImpl extends YqwyReceivableHistogramBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public YqwyReceivableHistogramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view in all: the root at index 0, found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is no separate bit for a new value, so here bit 1 stands for
            // a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private YqwyReceivableHistogramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HistogramHorizontalView) bindings[0]
        );
        this.histogramView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
