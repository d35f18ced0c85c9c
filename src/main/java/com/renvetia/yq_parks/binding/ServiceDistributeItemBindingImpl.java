/*
 * Binds one distribution entry to a row that shows a department and a total next to a
 * HistogramView. The chart has no binding expression, so it is found through sViewsWithIds and
 * handed to the superclass; this class writes only the two texts. setItem sets bit 1 of
 * mDirtyFlags, invalidateAll sets it to 2, and executeBindings copies and clears the flags under
 * the lock before applying them.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse.ListBean;
import cn.renvetia.support.view.histogram.HistogramView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceDistributeItemBindingImpl extends ServiceDistributeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This field is assigned in the static block at the end of the class, which runs when the
     * class is initialised and so before any constructor reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView deptText;
    @NonNull
    private final TextView totalsText;
    private long mDirtyFlags = -1L;

    public ServiceDistributeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root layout at 0, the two text views at 1 and 2, and the
        // chart at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable ListBean item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ServiceDistributeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chart is the only view the superclass receives; the other views are kept here.
        super(bindingComponent, root, 0, (HistogramView) bindings[3]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.totalsText = (TextView) bindings[1];
        this.totalsText.setTag(null);
        this.deptText = (TextView) bindings[2];
        this.deptText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The local deptText and totalsText strings have the same names as the view fields, so the
        // views are reached as this.deptText and this.totalsText.
        String deptText = null;
        ListBean item = this.item;

        long dirtyFlags2 = dirtyFlags & 3L;
        String totalsText = null;
        // A single combined test: with a null item, or with neither dirty bit set, both strings
        // stay null.
        if (dirtyFlags2 != 0 && item != null) {
            totalsText = item.getTotals();
            deptText = item.getDept();
        }

        // When either bit is set and the item is null, this clears both texts.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.totalsText, totalsText);
            TextViewBindingAdapter.setText(this.deptText, deptText);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The chart view with id char_view goes into slot 3.
        sViewsWithIds.put(R.id.char_view, 3);
    }
}
