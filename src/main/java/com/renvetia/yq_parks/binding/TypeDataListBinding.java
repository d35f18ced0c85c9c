/*
 * Binds a layout whose root LinearLayout holds two FrameLayouts, looked up by id and passed to
 * DualFrameBinding, without binding any data values. The only state is a dirty flag. The
 * constructor maps views once, tags the root, then marks everything dirty and requests a rebind.
 * executeBindings clears the flag, and hasPendingBindings reports it.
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

import com.renvetia.yq_parks.R;

public class TypeDataListBinding extends DualFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots in the array that mapBindings returns; slot 0 is the root, so the array
        // size passed is 3.
        sViewsWithIds.put(R.id.type_list, 1);
        sViewsWithIds.put(R.id.data_list, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero from the start, so a check before the first executeBindings reports pending work.
     */
    private long dirtyFlags = -1;

    public TypeDataListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TypeDataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The data_list frame (slot 2) is passed before the type_list frame (slot 1).
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]

        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
