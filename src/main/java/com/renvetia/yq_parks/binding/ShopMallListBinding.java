/*
 * Binds the shop mall list screen layout. The constructor asks ViewDataBinding.mapBindings to
 * collect six views into an array. Index 0 is the root RelativeLayout, and indices 1 to 5 come
 * from the id table in the static block. The toolbar, content container, refresh layout, list and
 * no-data text are handed to the base type in that order. The layout has no bound variables, so
 * executeBindings only clears the dirty flags.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.base.views.FEToolbar;

import com.renvetia.yq_parks.R;

public class ShopMallListBinding extends ShopMallListBaseBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array; for example, R.id.rv_shop_mall_list fills
        // slot 4, which the constructor casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_shop_mall_list, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ShopMallListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 sizes the array: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShopMallListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (FEToolbar) bindings[1]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock pairs with invalidateAll, which sets them under the
        // same lock from any thread.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment invalidateAll runs until executeBindings next clears the
        // flags.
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
            // Bit 0x1 is the only flag used; it signals a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
