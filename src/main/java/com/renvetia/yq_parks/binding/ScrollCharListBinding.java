/*
 * Holds a layout made of a scroll view, a text view, a loading mask, a recycler view and a
 * no-scroll list, all found by id, with no bound variables. The dirty-flag methods only track
 * whether a pass is pending: invalidateAll sets a bit and requests a rebind, and executeBindings
 * just clears the bits because there are no values to write.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;
import cn.renvetia.support.view.LoadingMaskView;
import cn.renvetia.support.view.NoScrollListView;

public class ScrollCharListBinding extends RecyclerLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot from 1 to 5; slot 0 is the root, so mapBindings is asked
        // for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.data_text, 2);
        sViewsWithIds.put(R.id.loading_mask_view, 3);
        sViewsWithIds.put(R.id.char_recycler_view, 4);
        sViewsWithIds.put(R.id.data_list, 5);
    }

    /**
     * -1 makes hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ScrollCharListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes,
                sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since nothing in this layout depends on data.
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

    private ScrollCharListBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order:
        // recycler 4, list 5, text 2, mask 3, scroll 1.
        super(bindingComponent,
                root,
                0,
                (android.support.v7.widget.RecyclerView) bindings[4],
                (cn.renvetia.support.view.NoScrollListView) bindings[5],
                (android.widget.TextView) bindings[2],
                (cn.renvetia.support.view.LoadingMaskView) bindings[3],
                (android.widget.ScrollView) bindings[1]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);


        // Ends with invalidateAll so the binding starts with one pending pass.
        invalidateAll();
    }
}
