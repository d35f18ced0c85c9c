/*
 * Binding for a histogram item layout that has no bound variables: it only maps the four views and
 * tracks a dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings just
 * clears it, so hasPendingBindings is true only between the two.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvetia.yq_parks.R;

public class VerticalHistogramItemBindingImpl extends VerticalHistogramItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are located by id at the given indices of the bindings array; index 0, the
     * root, has no id entry and is located by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_value, 1);
        sViewsWithIds.put(R.id.char_view, 2);
        sViewsWithIds.put(R.id.tv_bottom_dept, 3);
    }
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public VerticalHistogramItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VerticalHistogramItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the id table above and the cast type: 2 is char_view, 0 is
        // the root, 3 is tv_bottom_dept and 1 is tv_top_value.
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.histogram.HistogramView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.chartContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
