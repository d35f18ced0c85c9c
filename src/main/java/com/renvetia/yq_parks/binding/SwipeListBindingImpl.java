/*
 * Holds references to a search field, two lists, a status view and a layout for a screen with a
 * LinearLayout root, and binds no data to them. The id table gives each view its slot in the array
 * that mapBindings fills, and the private constructor casts those slots into the base class. The
 * dirty flag only tracks whether invalidateAll has run since the last executeBindings.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.renvetia.yq_parks.R;

public class SwipeListBindingImpl extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot numbers must match the bindings indices cast in the private constructor; slot 0 is
        // always the root.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.repair_type_list, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.repair_son_type_list, 4);
    }

    public SwipeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values to bind; clearing the flag only makes hasPendingBindings report false.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SwipeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 4, 2, 1, 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (SwipeRefreshRecyclerView) bindings[2]
                , (EditText) bindings[1]
                , (StatusView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
