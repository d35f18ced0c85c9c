/*
 * Binds a popup layout holding two RecyclerViews, popup_company_list and popup_dept_list. Both are
 * passed to PopupListBaseBinding, and this class keeps the FrameLayout root. There are no data
 * expressions, so each executeBindings pass only clears mDirtyFlags, and the list contents are not
 * set here.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.renvetia.yq_parks.R;

public class PopupListBinding extends PopupListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so the two lists take slots 1 and 2 and mapBindings is
        // asked for 3 entries.
        sViewsWithIds.put(R.id.popup_company_list, 1);
        sViewsWithIds.put(R.id.popup_dept_list, 2);
    }

    // views
    @NonNull
    private final FrameLayout popupRoot;

    private long mDirtyFlags = -1L;

    public PopupListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.popupRoot = (FrameLayout) bindings[0];
        this.popupRoot.setTag(null);
        setRootTag(root);
        // Queues a first pass. That pass does nothing but reset the flags, from -1, and then 0x1
        // as set here, to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // nothing is bound, only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
