/*
 * Binds a two-pane layout whose two FrameLayouts, the type list and the data list, are found by id
 * and handed to TwoFragmentBinding. The layout has no variables, so the binding cycle only sets
 * and clears one dirty bit.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvetia.yq_parks.R;

public class TwoFragmentBindingImpl extends TwoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root LinearLayout and the inner RelativeLayout; slots 2 and 3 are
        // these two frames, matched by id.
        sViewsWithIds.put(R.id.type_list, 2);
        sViewsWithIds.put(R.id.data_list, 3);
    }

    public TwoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TwoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The data list frame in slot 3 is passed before the type list frame in slot 2, because
        // the superclass takes them in that order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound; resetting the flag lets hasPendingBindings report false after a
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks the layout for one rebind pass.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
