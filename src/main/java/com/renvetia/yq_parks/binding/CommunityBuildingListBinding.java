/*
 * Binds a layout of two RecyclerViews that has no bindable variables, so its work is locating
 * views and keeping dirty-flag bookkeeping. sViewsWithIds tells mapBindings which id fills which
 * slot of the bindings array. The private constructor passes the two recyclers to
 * DualRecyclerBinding and keeps the root. executeBindings only clears the flags.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvetia.yq_parks.R;

public class CommunityBuildingListBinding extends DualRecyclerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fills slots 1 and 2 of the three-slot array; slot 0 is the root layout, found by
        // mapping.
        sViewsWithIds.put(R.id.yq_xiaoqu_ly, 1);
        sViewsWithIds.put(R.id.yq_loudong_ly, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings; after that, only bit 0x1
     * from invalidateAll is used.
     */
    private long mDirtyFlags = -1L;

    public CommunityBuildingListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CommunityBuildingListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-2 view is passed before the slot-1 view, so DualRecyclerBinding's parameter
        // order decides which recycler each id becomes.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views, so clearing the flags is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
