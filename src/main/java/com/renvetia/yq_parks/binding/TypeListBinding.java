/*
 * Holds a layout with two frame layouts found by id and no bound variables, so its binding pass
 * only clears the dirty flags. invalidateAll sets a bit and requests a rebind, and
 * hasPendingBindings reports whether any bit remains. The constructor schedules one initial pass.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class TypeListBinding extends FrameLayoutPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // type_list takes slot 1 and data_list slot 2; slot 0 is the root, hence 3 slots in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_list, 1);
        sViewsWithIds.put(R.id.data_list, 2);
    }

    /**
     * Starts at -1, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;


    public TypeListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private TypeListBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The superclass receives data_list (slot 2) first and type_list (slot 1) second; keep
        // that order when editing.
        super(bindingComponent,
                root,
                0,

                (android.widget.FrameLayout) bindings[2],
                (android.widget.FrameLayout) bindings[1]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);


        // invalidateAll comes after the root tag is set, leaving one pass pending once
        // construction ends.
        invalidateAll();
    }

}
